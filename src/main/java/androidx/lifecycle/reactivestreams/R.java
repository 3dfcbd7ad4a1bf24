package androidx.lifecycle.reactivestreams;

public final class R {

  public static final class id {
    public static final int view_tree_lifecycle_owner = 2131364187;

    private id() {
    }
  }

  private R() {
  }
}
