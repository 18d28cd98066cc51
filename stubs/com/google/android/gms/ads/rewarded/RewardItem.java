// Stand-in for Google Mobile Ads' RewardItem: the amount and type of a reward. No ads service is
// part of the app, so no reward is ever granted.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
