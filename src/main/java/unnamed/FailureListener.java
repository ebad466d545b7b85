package unnamed;

import com.play.app.action.error.ActionFailException;

public interface FailureListener {
    void onFailure(ActionFailException e);
}
