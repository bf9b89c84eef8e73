package Y;

/** R8 name of material3 MaterialTheme: its instance. */
public final class o1_2 {
    public static final MaterialTheme a = MaterialTheme.INSTANCE;
}
