/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree steps. Animator updates set
 * rotation and invalidate; draw rotates the canvas by rotation and paints one cached spoke path
 * twelve times, 30 degrees apart. start registers the update listener and stop removes it.
 */
package ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener{

    public int lastWidth=0;
    public int lastHeight=0;

    public int rotation=0;
    public ValueAnimator animator;
    public Path path=new Path();


    public SpinnerDrawable() {
        // 30 to 3600 over 10 s is ten turns, one per second; snapped to multiples of 30, rotation
        // steps about every 84 ms.
        animator=ValueAnimator.ofInt(30,3600);
        animator.setDuration(10000);
        // A null interpolator makes the animator linear, so the steps come at an even pace.
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();

        int width=bounds.width();
        int height=bounds.height();

        float rx=width;
        float ry=height;
        // Spoke radius is width/22 but at least 1; for width 44, r=2 and the spoke spans x 32 to
        // 44 at mid height.
        float radius=Math.max(1.0f,rx/22.0f);

        // 尺寸变化时重建单个辐条的路径
        if(lastWidth!=width||lastHeight!=height){
            path.reset();
            path.addCircle(rx-radius,ry/2.0f,radius,Path.Direction.CW);
            path.addRect(rx-5*radius,ry/2.0f-radius,rx-radius,ry/2.0f+radius,Path.Direction.CW);
            path.addCircle(rx-5*radius,ry/2.0f,radius,Path.Direction.CW);
            lastWidth=width;
            lastHeight=height;
        }
        canvas.save();
        canvas.rotate(rotation,rx/2.0f,ry/2.0f);
        for (int i=0;i<12;i++){
            // Alpha starts at 68 and rises by 17 for each spoke, reaching 255 on the last.
            paint.setAlpha(17*(4+i));
            canvas.rotate(30,rx/2.0f,ry/2.0f);
            canvas.drawPath(path,paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // 按 30 度步进旋转
        rotation=(int)valueAnimator.getAnimatedValue()/30*30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if(!animator.isRunning()) {
            // The listener is added only when not running, and stop removes every listener, so a
            // restart never registers it twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if(animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
