package navigation;

/** Compile-only: the controller of the navigation helper copies, with its internal back-stack flow. */
public class NavController {
    /**
     * Created with the controller; the currentBackStack inside stays null until assigned.
     */
    public final Internals internals = new Internals();

    public static final class Internals {
        public BackStackFlow currentBackStack;
    }
}
