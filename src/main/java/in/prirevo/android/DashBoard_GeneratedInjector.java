package in.prirevo.android;

/**
 * Injection entry point that takes the DashBoard to populate.
 */
public interface DashBoard_GeneratedInjector {
  void injectDashBoard(DashBoard dashBoard);
}
