/*
 * Assigns each listed Account.Type a fixed case number, from FIRST as 1 through FIFTH as 5,
 * indexed by ordinal so a switch can branch on stable ints; any other type keeps 0.
 */
package unnamed;

public final class AccountTypeMapping {

    // Case number used for each type in a switch over Account.Type.
    public static final int[] $SwitchMap$unnamed$Account$Type = new int[Account.Type.values().length];

    static {
        $SwitchMap$unnamed$Account$Type[Account.Type.FIRST.ordinal()] = 1;
        $SwitchMap$unnamed$Account$Type[Account.Type.SECOND.ordinal()] = 2;
        $SwitchMap$unnamed$Account$Type[Account.Type.THIRD.ordinal()] = 3;
        $SwitchMap$unnamed$Account$Type[Account.Type.FOURTH.ordinal()] = 4;
        $SwitchMap$unnamed$Account$Type[Account.Type.FIFTH.ordinal()] = 5;
    }
}
