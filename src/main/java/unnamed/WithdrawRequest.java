package unnamed;

/** A withdraw as the risk strategy reports it: the amount and the account it goes to. */
public final class WithdrawRequest extends KeyedValue {
    public WithdrawRequest(float amount, String account) {
        super(amount, account);
    }
}
