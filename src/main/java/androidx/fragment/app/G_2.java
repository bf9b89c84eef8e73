package androidx.fragment.app;

/** Name shim for androidx.fragment.app.Fragment, as the strict-mode copies name it. */
public class G_2 extends Fragment {
}
