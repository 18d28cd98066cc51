// Stand-in for a banner mediation adapter of Google Mobile Ads whose listener state the app keeps.
// No ads SDK is bundled.
package ads2;

public class BaseBannerAdapter {
}
