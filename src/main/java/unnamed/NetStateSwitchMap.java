/*
 * Maps each NetStringTask.State to a fixed case number. The array is indexed by ordinal, so a
 * switch can rely on the stored 1, 2 or 3 whatever order the enum declares.
 */
package unnamed;

import de.brilevel.steamremote.network.data.NetStringTask;

public class NetStateSwitchMap {
    public static final int[] $SwitchMap$de$brilevel$steamremote$network$data$NetStringTask$State = new int[NetStringTask.State.values().length];

    static {
        // Each entry has its own try, so a state missing at run time raises NoSuchFieldError,
        // leaves its slot at 0 and does not stop the others.
        try {
            $SwitchMap$de$brilevel$steamremote$network$data$NetStringTask$State[NetStringTask.State.WAITINGFORLENGTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$de$brilevel$steamremote$network$data$NetStringTask$State[NetStringTask.State.RECEIVINGMESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$de$brilevel$steamremote$network$data$NetStringTask$State[NetStringTask.State.RECEIVINGDELIMITER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
