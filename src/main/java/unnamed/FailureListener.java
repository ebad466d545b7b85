package unnamed;

import com.peldeza.reaspaesea.peaspaay.eeasparror.PeaspaayFailException;

public interface FailureListener {
    void onFailure(PeaspaayFailException e);
}
