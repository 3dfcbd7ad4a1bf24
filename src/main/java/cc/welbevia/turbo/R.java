package cc.welbevia.turbo;

public final class R {

  public static final class attr {
    public static final int enableLoad = 2130968947;

    public static final int maxDragDistance = 2130969220;

    private attr() {
    }
  }

  public static final class dimen {
    public static final int turbo_dp_22 = 2131165491;

    public static final int turbo_dp_4 = 2131165492;

    public static final int turbo_dp_48 = 2131165493;

    public static final int turbo_sp_14 = 2131165494;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int sample_footer_loading = 2131231287;

    public static final int sample_footer_loading_progress = 2131231288;

    private drawable() {
    }
  }

  public static final class id {
    public static final int loading_progress = 2131363117;

    public static final int loading_text = 2131363118;

    public static final int loading_view = 2131363119;

    private id() {
    }
  }

  public static final class layout {
    public static final int footer_item_default_loading = 2131558930;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2131820655;

    private string() {
    }
  }

  public static final class styleable {
    public static final int TurboRecyclerView_enableLoad = 0;

    public static final int TurboRecyclerView_maxDragDistance = 1;

    public static final int[] TurboRecyclerView = {
      2130968947, 2130969220
    };

    private styleable() {
    }
  }

  private R() {
  }
}
