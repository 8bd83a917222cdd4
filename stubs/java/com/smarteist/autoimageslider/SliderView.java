// Stand-in for the autoimageslider library (com.github.smarteist:autoimageslider is not served):
// shows its adapter's pages one at a time and, while auto cycling, moves to the next page every
// scrollTimeInSec seconds (backwards when the direction is right-to-left).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
  private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
  private int currentPage;
  private int autoCycleDirection = LAYOUT_DIRECTION_LTR;
  private int scrollTimeInSec = 2;
  private boolean autoCycle;
  private boolean cycling;

  private final Runnable cycle = new Runnable() {
    @Override
    public void run() {
      int count = adapter == null ? 0 : adapter.getCount();
      if (count > 0) {
        int step = autoCycleDirection == LAYOUT_DIRECTION_RTL ? -1 : 1;
        showPage((currentPage + step + count) % count);
      }
      postDelayed(this, scrollTimeInSec * 1000L);
    }
  };

  public SliderView(Context context) {
    super(context);
  }

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @SuppressWarnings("unchecked")
  public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
    adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
    showPage(0);
    if (autoCycle) {
      startAutoCycle();
    }
  }

  /**
   * Each page change removes the old view and builds a fresh one from the adapter, with no
   * transition, whereas the library's slider pages through a ViewPager that slides between pages
   * and lets the user swipe.
   */
  private void showPage(int position) {
    removeAllViews();
    currentPage = position;
    if (adapter == null || adapter.getCount() == 0) {
      return;
    }
    SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
    adapter.onBindViewHolder(holder, position);
    addView(holder.itemView);
  }

  public void startAutoCycle() {
    stopAutoCycle();
    cycling = true;
    postDelayed(cycle, scrollTimeInSec * 1000L);
  }

  public void stopAutoCycle() {
    cycling = false;
    removeCallbacks(cycle);
  }

  public int getAutoCycleDirection() {
    return autoCycleDirection;
  }

  public void setAutoCycleDirection(int direction) {
    autoCycleDirection = direction;
  }

  public int getScrollTimeInSec() {
    return scrollTimeInSec;
  }

  public void setScrollTimeInSec(int seconds) {
    scrollTimeInSec = seconds;
    if (cycling) {
      startAutoCycle();
    }
  }

  public boolean isAutoCycle() {
    return autoCycle;
  }

  public void setAutoCycle(boolean autoCycle) {
    this.autoCycle = autoCycle;
    if (!autoCycle) {
      stopAutoCycle();
    }
  }
}
