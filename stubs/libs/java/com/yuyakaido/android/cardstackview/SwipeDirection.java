// Stand-in for com.yuyakaido.android.cardstackview.SwipeDirection (card-stack-view 1.x), which no
// registry here serves. Written from the callers: MainActivity receives it in onCardSwiped.
package com.yuyakaido.android.cardstackview;

public enum SwipeDirection {
    Left, Right, Top, Bottom
}
