// Stand-in for the shrunk @NonNull annotation.
package b.b;

public @interface j0 {
}
