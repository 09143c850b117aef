/*
 * Draws falling bitmap pieces and moves them on each update of a ValueAnimator whose animated
 * value is ignored. applyEffect stores a RemoteConfigHomeEffect and sets the count, speeds,
 * duration and scale from it. loadImages fetches the effect's image URLs with Glide through
 * TransformedBitmapTarget, or calls start once bitmaps holds as many entries as there are URLs.
 * start rebuilds the particle list and runs the animator. Each update moves every ConfettiPiece,
 * resets or removes those that leave the view, and invalidates so onDraw can paint them.
 * applyEffect must come before loadImages, which reads effect without a null check.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.garvario.mymobione.R;
import com.garvario.mymobione.data.response.loading.RemoteConfigHomeEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的彩带粒子动画，支持图片动画，使用Bitmap
 */
public class ParticleView extends View {

    // 粒子总数
    private int particleCount;
    // 下降速度
    private int spawnSpeed;
    // 左右的速度
    private int spread = 400;
    // 缩放比例
    private double scale;
    // 旋转速度
    private double spin;
    // 时间设置
    private double duration;

    /**
     * This class never adds to the list. spawnParticles cycles through it, and loadImages compares
     * its size with the URL count to decide whether loading is finished.
     */
    List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Both the update listener and onDraw walk this list by index; start and stop rebuild or empty
     * it.
     */
    private List<ConfettiPiece> particles = new ArrayList<>();
    private long startTime;
    private int width, height;
    private Paint paint;
    private ValueAnimator animator;
    private Matrix matrix;

    public ParticleView(Context context) {
        super(context);
        initPaint();
    }

    public ParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads five values from HomeEffectStyle, each with its own default. spread is not among
        // them and stays 400. The array is recycled right after, so it can't be read again.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.HomeEffectStyle);

        int countMask = ~1833696109 & 0x479ece81 | ~1201589889 & 0x6d4bfb6d;
        particleCount = attr.getInt(0, (countMask | 0x2ad535f4) & (~countMask | ~718616052));
        spawnSpeed = attr.getInt((0x1cbc9078 | 0x1cbc907c) & (~482119800 | ~482119804),
                XorKey.value() ^ (~-1620675426 & 0x4e67a09 | ~82213385 & 0x9f66749e));
        int scaleIndexKey = SeedKey.value();
        int scaleIndexMask = (0x27631d2f | 0xdd78ea07) & (~660806959 | ~-579278329);
        int scaleDefaultKey = XorKey.value();
        int scaleDefaultMask = (0x73cf02ba | 0xd74f0ce5) & (~1942946490 | ~-682685211);
        scale = attr.getFloat((scaleIndexKey | scaleIndexMask) & (~scaleIndexKey | ~scaleIndexMask),
                Float.intBitsToFloat((scaleDefaultKey | scaleDefaultMask) & (~scaleDefaultKey | ~scaleDefaultMask)));
        int spinKey = KeyBase.value();
        spin = attr.getFloat((0x371abeb1 | 0x371abeb3) & (~924499633 | ~924499635),
                Float.intBitsToFloat(~1203664750 & spinKey | ~spinKey & 0x47be776e));
        duration = attr.getFloat(1, Float.intBitsToFloat(SeedKey.value() ^ 0xbf07b72b));

        attr.recycle();

        initPaint();

    }

    private void initPaint() {
        matrix = new Matrix();
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // The 0-to-1 values are never read; motion is driven by the update callbacks and by
        // wall-clock time since startTime.
        animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        setLayerType(~1762802487 & 0x69123b35 | ~1762802485 & 0x69123b37, null);
        setupAnimator();
    }

    /**
     * 初始化动画
     * float值没有动画意义,主要是使用它的回调来实现动画效果
     */
    private void setupAnimator() {
        // The repeat count comes from RandomSource3. The update listener can also end the run
        // early by calling stop once no particles are left.
        animator.setRepeatCount(RandomSource3.nextInt3() ^ 0xc86ba630);
        animator.setInterpolator(new LinearInterpolator());
        // setupAnimator runs only from initPaint, so this uses the duration read in the
        // constructor. A later applyEffect changes the field but not this animator's duration.
        animator.setDuration((long) duration);
        animator.addUpdateListener(animation -> {

            float elapsedMillis = (System.currentTimeMillis() - startTime);
            int divisorKey = ShiftKey.value();
            int divisorMask = ~-168979379 & 0x7aab7ef5 | ~2058059509 & 0xf5ed944d;
            // fraction is elapsed milliseconds over a key-derived divisor. Below, it is compared
            // with duration over another derived value: while fraction is smaller, pieces that
            // leave the view are recycled, and afterwards they are removed.
            float fraction = elapsedMillis / Float.intBitsToFloat(~divisorMask & divisorKey | ~divisorKey & divisorMask);
            double durationMillis = duration / Double.longBitsToDouble(SeedKey.longValue() ^ 0xe2cef025fa1bf72bL);

            for (int i = 0; i < particles.size(); i++) {
                ConfettiPiece particle = particles.get(i);

                // Update the particle's position
                particle.y += particle.rotation * particle.gravity;
                // Each callback adds fixed steps to the position, with no scaling by frame time,
                // so visible speed follows the frame rate.
                particle.x += particle.delay;

                // If the particle has moved off the screen, remove it or reset it
                if (particle.y > getHeight()) {
                    //如果固有的时间没有到的话，就重置，
                    if (fraction < durationMillis) {
                        particle.reset();
                        // The piece restarts its own height above y = 0, so it slides in from
                        // above the top edge.
                        particle.y = 0 - particle.height;
                    } else {
                        particles.remove(particle);
                    }
                }
                if (particle.x > getWidth()) {
                    //如果固有的时间没有到的话，就重置，
                    if (fraction < durationMillis) {
                        particle.reset();
                        particle.y = 0 - particle.height;
                    } else {
                        particles.remove(particle);
                    }
                }

                // rotationSpeed accumulates drift * gravity on every frame, and onDraw uses it as
                // the rotation angle in degrees.
                particle.rotationSpeed += particle.drift * particle.gravity;

                if (particles.size() == 0) {
                    // Once the list is empty, stop runs from inside the callback; it clears the
                    // list, redraws and cancels the animator.
                    stop();
                }
            }

            invalidate(); // Redraw the view
        });
    }

    /**
     * 停止动画 清空所有数据
     */
    public void stop() {
        // clearParticles recycles each piece's bitmap before the list is emptied, and invalidate
        // then draws the empty view.
        clearParticles();
        invalidate();
        animator.cancel();
    }

    /**
     * 加载并压缩图片
     */

    public void loadImages() {
        // Returns while the animation is running, so a second call can neither restart it nor
        // start a new load.
        if (animator.isRunning()) {
            return;
        }

        // A null or empty image list stops here. effect itself must already be set by applyEffect.
        if (effect.getImages() == null || effect.getImages().isEmpty()) {
            return;
        }

        int type = effect.getType();
        // Only type 1, or the one other value derived from RandomSource3, goes on; every other
        // type returns without loading.
        if (type != 1) {
            int typeKey = RandomSource3.nextInt3();
            int typeMask = ~405270928 & 0x2fb3a85d | ~800303197 & 0x1827f190;
            if (type != ((typeKey | typeMask) & (~typeKey | ~typeMask))) {
                return;
            }
        }

        // When the bitmap count already equals the URL count, loading is skipped and the animation
        // starts.
        if (bitmaps.size() == effect.getImages().size()) {
            start();
            return;
        }
        //设置缩放比例
        float densityDpi = getContext().getApplicationContext().getResources().getDisplayMetrics().densityDpi;
        int densityMask = ~2010168578 & 0x13e875d2 | ~334001618 & 0x77d0bd02;
        // The scale is densityDpi divided by a key-derived float and is applied equally to both
        // axes. Every target created in the loop below shares the same matrix.
        float density = densityDpi / Float.intBitsToFloat(~538495184 & densityMask | ~densityMask & 0x2018c8d0);
        Matrix matrix = new Matrix();
        matrix.postScale(density, density);
        //加载网络图片
        for (String url : effect.getImages()) {
            // Each URL starts its own asynchronous Glide request tied to this view, and each
            // result arrives through TransformedBitmapTarget.
            Glide.with(this).asBitmap().load(url).into(new TransformedBitmapTarget(this, matrix));
        }
    }

    /**
     * 开始动画
     */
    final void start() {
        // Old pieces are cleared before new ones spawn. startTime is set right before the animator
        // starts, so fraction begins near zero.
        clearParticles();
        spawnParticles(particleCount);
        startTime = System.currentTimeMillis();
        animator.start();
    }

    /**
     * 生成粒子
     */
    public void spawnParticles(int numParticles) {

        // With no bitmaps, nothing spawns.
        if (bitmaps != null && bitmaps.size() != 0) {

            for (int i = 0; i < numParticles; i = (i & 1) + (i | 1)) {

                // i % size cycles through the bitmaps: 12 particles over 5 bitmaps use indexes
                // 0-4, 0-4, then 0 and 1.
                Bitmap bitmap = bitmaps.get(i % bitmaps.size());

                // Set particle properties like position, velocity, etc.
                ConfettiPiece particle = new ConfettiPiece(this.getContext(), bitmap, spawnSpeed, spread, spin, scale, width, height);
                //设置初始位置
                particle.reset();
                particles.add(particle);
            }
        }
    }

    /**
     * 暂停动画
     */
    public void pause() {
        // After cancel, resume's start restarts the animator from the beginning. Particles and
        // startTime are kept, so fraction keeps counting from the original start.
        animator.cancel();
    }

    /**
     * 恢复动画
     */
    public void resume() {
        animator.start();
    }

    /**
     * 清空粒子集合
     */
    private void clearParticles() {
        for (ConfettiPiece piece : particles) {
            piece.recycleBitmap();
        }
        particles.clear();
    }

    /**
     * 宽度高度的测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * 使用矩阵来绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < particles.size(); i++) {
            ConfettiPiece particle = particles.get(i);

            // Apply rotation and translation transformations
            matrix.setTranslate(-particle.width / 2, -particle.height / 2);
            matrix.postRotate(particle.rotationSpeed);
            matrix.postTranslate(particle.width / 2 + particle.x, particle.height / 2 + particle.y);

            canvas.drawBitmap(particle.bitmap, matrix, paint);
        }

    }

    /**
     * Only applyEffect sets this field.
     */
    RemoteConfigHomeEffect effect;

    /**
     * 应用RemoteConfigHomeEffect的配置
     */
    public void applyEffect(RemoteConfigHomeEffect effect) {

        this.effect = effect;

        /*
         * 设置particleCount
         * 彩带虫粒子数量
         * 1: 低效果 -> 畫面出現12個彩帶蟲
         * 2: 中效果 -> 畫面出現24個彩帶蟲
         * 3: 高效果 -> 畫面出現36個彩帶蟲
         * 4: 炫效果 -> 畫面出現48個彩帶蟲
         */
        int intensity = effect.getIntensity();
        // The default branch gives 72 only for one intensity value derived from KeyBase; any other
        // value keeps the previous particleCount.
        switch (intensity) {
            case 1:
                particleCount = 12;
                break;
            case 2:
                particleCount = 24;
                break;
            case 3:
                particleCount = 36;
                break;
            case 4:
                particleCount = 48;
                break;
            default:
                int intensityKey = KeyBase.value();
                int intensityMask = (0x670c0aa1 | 0x1f327dca) & (~1728842401 | ~523402698);
                if (intensity == (~intensityMask & intensityKey | ~intensityKey & intensityMask)) {
                    particleCount = 72;
                }
                break;
        }

        // 设置下降速度和横移速度
        int type = effect.getType();
        // Only types 1 and 2 set the speeds; other types keep the attribute or earlier values of
        // spawnSpeed and spread.
        switch (type) {
            case 1:
                spawnSpeed = 200;
                spread = 50;
                break;
            case 2:
                spawnSpeed = 700;
                spread = 400;
                break;
        }

        // The duration is multiplied by a factor built from a bit pattern. This updates the field
        // checked in the update listener, not the animator's own duration.
        duration = (
                effect.getDuration() * Double.longBitsToDouble((0x4fdcafffc5880802L | 0xf53efffc5880802L)
                        & (0xffffffffffffffffL ^ 0xf53efffc5880802L | ~5754667936938199042L))
        );

        //设置scale
        if (effect.getScaleRange() <= 0.0) {
            scale = 0.1;
        } else {
            double scaleRange = effect.getScaleRange();
            long scaleKey = KeyBase.longValue();
            double maxScale = Double.longBitsToDouble((0xffffffffffffffffL ^ scaleKey) & 0x889f001783e776eL
                    | ~615286713215776622L & scaleKey);
            scale = scaleRange >= maxScale//最大缩放
                    ? maxScale
                    : effect.getScaleRange();
        }

    }


}
