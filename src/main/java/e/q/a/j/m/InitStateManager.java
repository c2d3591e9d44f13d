package e.q.a.j.m;

/**
 * Holds, for the whole process, whether the iQiyi SDK has started.
 */
public class InitStateManager {
    private static final InitStateManager INSTANCE = new InitStateManager();
    private volatile boolean aqyInit;

    public static InitStateManager k() {
        return INSTANCE;
    }

    public boolean N() {
        return aqyInit;
    }

    public void s0(boolean init) {
        aqyInit = init;
    }
}
