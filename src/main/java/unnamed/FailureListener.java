/*
 * Single callback that receives the PayFailException describing a failed payment attempt.
 */
package unnamed;

import com.peldeza.reaspaesea.peaspaay.eeasparror.PayFailException;

public interface FailureListener {
    void onFailure(PayFailException e);
}
