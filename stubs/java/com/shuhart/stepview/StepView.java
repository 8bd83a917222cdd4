// Stand-in for the stepview library (com.shuhart:stepview is not served): draws one numbered circle a
// step, with its label below, and fills the steps up to the current one.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class StepView extends View {
  private final List<String> steps = new ArrayList<>();
  private int currentStep;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public StepView(Context context) {
    super(context);
  }

  public StepView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSteps(List<String> names) {
    steps.clear();
    steps.addAll(names);
    invalidate();
  }

  /**
   * The animate flag is ignored, so the view only jumps to the new step and redraws, whereas the
   * stepview library animates the change of step when animate is true.
   */
  public void go(int step, boolean animate) {
    currentStep = step;
    invalidate();
  }

  public int getCurrentStep() {
    return currentStep;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize((int) (56 * density), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (steps.isEmpty()) {
      return;
    }
    float density = getResources().getDisplayMetrics().density;
    float radius = 12 * density;
    float slot = getWidth() / (float) steps.size();
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(12 * density);
    for (int i = 0; i < steps.size(); i++) {
      float cx = slot * i + slot / 2;
      paint.setColor(i <= currentStep ? Color.rgb(0x2E, 0x7D, 0x32) : Color.LTGRAY);
      canvas.drawCircle(cx, radius + 2 * density, radius, paint);
      paint.setColor(i <= currentStep ? Color.WHITE : Color.DKGRAY);
      canvas.drawText(String.valueOf(i + 1), cx, radius + 6 * density, paint);
      paint.setColor(Color.DKGRAY);
      canvas.drawText(steps.get(i), cx, 2 * radius + 18 * density, paint);
    }
  }
}
