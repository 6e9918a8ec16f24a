/*
 * Reports the loader this build runs on as a fixed string, with no lookup at run time.
 */
package architectury_inject_creative_heads_common_fa7d492dffc943fead67c0a03755294b_607ee17353cbc35b3b4b5f4c6a4c2329a7305c2f015271aa54c1ecfa7c5a948fcreative_headscommon200devjar;

public final class PlatformMethods {
    /**
     * @return the loader this build targets
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}
