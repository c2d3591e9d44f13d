/*
 * One eagerly built singleton holds a flag that starts false; volatile makes a write on one thread
 * visible to readers on any other.
 */
package e.q.a.j.m;

/**
 * Holds, for the whole process, whether the iQiyi SDK has started.
 */
public class InitStateManager {
    private static final InitStateManager INSTANCE = new InitStateManager();
    private volatile boolean aqyInit;

    public static InitStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isAqyInit() {
        return aqyInit;
    }

    public void setAqyInit(boolean init) {
        aqyInit = init;
    }
}
