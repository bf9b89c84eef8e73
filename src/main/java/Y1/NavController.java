package Y1;

/** Compile-only: the controller of the navigation helper copies, with its internal back-stack flow b.z. */
public class NavController {
    public final Internals b = new Internals();

    public static final class Internals {
        public G4.Y_2 z;
    }
}
