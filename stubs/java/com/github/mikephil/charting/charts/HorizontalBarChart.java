// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// a plain view that holds the bar data and axes given and draws the bars horizontally, lowest x at
// the bottom, x labels on the left and each bar's value at its end. No touch, zoom or legend.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description mDescription = new Description();
    private BarData mData;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mTouchEnabled = true;
    private float mHighlightX = Float.NaN;
    private int mHighlightDataSet = -1;
    private float mPhaseY = 1f;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * The description is stored but never drawn here, unlike MPAndroidChart, which draws its text
     * on the chart when it is enabled.
     */
    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
        invalidate();
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    /**
     * Stored only: nothing in this stub reads this flag or the drag, scale and touch flags,
     * whereas MPAndroidChart uses them to allow or block gestures.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Draws the bar at x of the given data set in its highlight colour. */
    public void highlightValue(float x, int dataSetIndex) {
        mHighlightX = x;
        mHighlightDataSet = dataSetIndex;
        invalidate();
    }

    /** Grows the bars from zero to their length over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator a) {
                mPhaseY = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        List<IBarDataSet> sets = mData.getDataSets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (IBarDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        float half = mData.getBarWidth() / 2f;
        if (mFitBars) {
            xMin -= half;
            xMax += half;
        }
        mXAxis.calculate(xMin, xMax);
        float ySpace = (yMax - yMin) * 0.1f;
        mAxisLeft.calculate(yMin, yMax + ySpace);
        mAxisRight.calculate(yMin, yMax + ySpace);
        xMin = mXAxis.getAxisMinimum();
        xMax = mXAxis.getAxisMaximum();
        yMin = mAxisLeft.getAxisMinimum();
        yMax = mAxisLeft.getAxisMaximum();

        float density = getResources().getDisplayMetrics().density;
        float pad = 8f * density;

        // x labels at every granularity step inside the range
        List<Float> labelAt = new ArrayList<Float>();
        List<String> labels = new ArrayList<String>();
        float labelWidth = 0f;
        mPaint.setTextSize(mXAxis.getTextSize() * density);
        if (mXAxis.isEnabled()) {
            float step = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
            // A label is placed at every granularity step; MPAndroidChart instead spaces labels
            // from the axis's label count and uses granularity only as the smallest interval.
            for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) {
                String s = mXAxis.getFormattedLabel(v);
                labelAt.add(v);
                labels.add(s);
                labelWidth = Math.max(labelWidth, mPaint.measureText(s));
            }
        }

        // room for the value texts at the bars' ends
        IValueFormatter vf = mData.getValueFormatter();
        List<String> values = new ArrayList<String>();
        float valueWidth = 0f;
        mPaint.setTextSize(mData.getValueTextSize() * density);
        // Every entry gets a value text in this stub, while MPAndroidChart skips data sets whose
        // value drawing is disabled.
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                String text = vf != null ? vf.getFormattedValue(e.getY(), e, s, mViewPortHandler)
                        : mAxisLeft.getFormattedLabel(e.getY());
                values.add(text);
                valueWidth = Math.max(valueWidth, mPaint.measureText(text));
            }
        }

        float left = getPaddingLeft() + pad + (labelWidth > 0f ? labelWidth + pad / 2f : 0f);
        float right = getWidth() - getPaddingRight() - pad - (mDrawValueAboveBar ? valueWidth + pad / 2f : 0f);
        float top = getPaddingTop() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (right <= left || bottom <= top) return;
        float xScale = (bottom - top) / (xMax - xMin);
        float yScale = (right - left) / (yMax - yMin);

        // grid and axis lines
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        mPaint.setColor(Color.LTGRAY);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            // Grid lines fall at fixed fifths of the width here, not at the y-axis label values as
            // in MPAndroidChart.
            for (int i = 0; i <= 5; i++) {
                float gx = left + (right - left) * i / 5f;
                canvas.drawLine(gx, top, gx, bottom, mPaint);
            }
        }
        if (mXAxis.isDrawGridLinesEnabled()) {
            for (float v : labelAt) {
                float gy = bottom - (v - xMin) * xScale;
                canvas.drawLine(left, gy, right, gy, mPaint);
            }
        }
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, mPaint);
        // Neither y axis gets labels in this stub; MPAndroidChart draws them along the axis line
        // when the axis is enabled.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, right, top, mPaint);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) canvas.drawLine(left, bottom, right, bottom, mPaint);

        // x labels, right-aligned left of the chart
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setTextSize(mXAxis.getTextSize() * density);
        for (int i = 0; i < labels.size(); i++) {
            float ly = bottom - (labelAt.get(i) - xMin) * xScale;
            canvas.drawText(labels.get(i), left - pad / 2f, ly + mPaint.getTextSize() / 3f, mPaint);
        }

        // the bars and their values
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(mData.getValueTextSize() * density);
        int n = 0;
        canvas.save();
        canvas.clipRect(left, top, getWidth(), bottom);
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cy = bottom - (e.getX() - xMin) * xScale;
                float end = left + (e.getY() - yMin) * yScale * mPhaseY;
                boolean lit = s == mHighlightDataSet && e.getX() == mHighlightX;
                mPaint.setColor(lit ? set.getHighLightColor() : set.getColor(i));
                canvas.drawRect(left, cy - half * xScale, end, cy + half * xScale, mPaint);
                String text = values.get(n++);
                float ty = cy + mPaint.getTextSize() / 3f;
                if (mDrawValueAboveBar) {
                    mPaint.setColor(Color.DKGRAY);
                    canvas.drawText(text, end + pad / 2f, ty, mPaint);
                } else {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawText(text, Math.max(left, end - pad / 2f - mPaint.measureText(text)), ty, mPaint);
                }
            }
        }
        canvas.restore();
    }
}
