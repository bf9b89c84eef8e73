package Y1;

/** Compile-only: see NavController. */
public class NavHostController extends NavController {
}
