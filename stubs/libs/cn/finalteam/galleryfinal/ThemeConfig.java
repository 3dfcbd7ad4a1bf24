// Stand-in for the GalleryFinal library, which Maven Central does not serve: only the members this app calls.
package cn.finalteam.galleryfinal;

import java.io.Serializable;

/** 选图界面的主题；选图交给系统界面，只有默认主题 */
public class ThemeConfig implements Serializable {
    public static final ThemeConfig DEFAULT = new ThemeConfig();

    private ThemeConfig() {
    }
}
