// Stands in for MPAndroidChart's BarChart (the library is not served): a display-only bar chart
// with the settings the event statistic chart uses. It draws the bars of its data with their
// colours, the value labels of the enabled y axes and the x axis line.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import kotlin.math.ceil
import kotlin.math.max

/** A bar chart: bar i stands at its x value and rises to its y value over the left axis' scale. */
class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    val legend = Legend()
    val description = Description()

    var data: BarData? = null

    private var touchEnabled = true
    private var scaleEnabled = true
    private var pinchZoom = false
    private var drawBarShadow = false
    private var drawGridBackground = false
    private var fitBars = false

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = 2f }

    /**
     * Stored but never read, so the view takes touches as any View does; MPAndroidChart's chart
     * stops handling its touch gestures when this is off.
     */
    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    /**
     * Stored but never read, so no shadow is drawn, unlike MPAndroidChart, which draws one behind
     * each bar when this is on.
     */
    fun setDrawBarShadow(enabled: Boolean) {
        drawBarShadow = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
    }

    /** When set, the bars fill their slots; otherwise they leave a gap between them. */
    fun setFitBars(enabled: Boolean) {
        fitBars = enabled
    }

    /**
     * Only bars, y labels and axis lines are drawn: no grid lines, legend or description appear
     * here, which MPAndroidChart draws by default.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barData = data ?: return
        val minY = axisLeft.axisMinimum
        val maxY = niceMaximum(minY, max(barData.yMax, minY))
        val labelCount = axisLeft.labelCount
        val step = (maxY - minY) / (labelCount - 1)

        val leftWidth = if (axisLeft.isEnabled) labelWidth(axisLeft, minY, maxY) else 0f
        val rightWidth = if (axisRight.isEnabled) labelWidth(axisRight, minY, maxY) else 0f
        val textHeight = axisLeft.textSize
        val left = paddingLeft + leftWidth
        val right = width - paddingRight - rightWidth
        val top = paddingTop + textHeight / 2
        val bottom = height - paddingBottom - textHeight / 2
        if (right <= left || bottom <= top) return

        fun yToPixel(y: Float) = bottom - (y - minY) / (maxY - minY) * (bottom - top)

        for (i in 0 until labelCount) {
            val value = minY + step * i
            val y = yToPixel(value) + textHeight / 3
            if (axisLeft.isEnabled) drawLabel(canvas, axisLeft, value, paddingLeft.toFloat(), y, Paint.Align.LEFT)
            if (axisRight.isEnabled) drawLabel(canvas, axisRight, value, (width - paddingRight).toFloat(), y, Paint.Align.RIGHT)
        }
        if (axisLeft.drawAxisLine) canvas.drawLine(left, top, left, bottom, linePaint)
        if (axisRight.drawAxisLine) canvas.drawLine(right, top, right, bottom, linePaint)
        if (xAxis.drawAxisLine) canvas.drawLine(left, bottom, right, bottom, linePaint)

        val minX = xAxis.axisMinimum
        val maxX = barData.xMax + 1
        val slot = (right - left) / (maxX - minX)
        val barWidth = if (fitBars) slot else slot * 0.6f
        barData.dataSets.forEach { dataSet ->
            dataSet.entries.forEachIndexed { index, entry ->
                val centre = left + (entry.x - minX) * slot
                barPaint.color = dataSet.getColor(index)
                canvas.drawRect(centre - barWidth / 2, yToPixel(max(entry.y, minY)), centre + barWidth / 2, bottom, barPaint)
            }
        }
    }

    /** The top of the scale: the largest value rounded up so that the labels come out whole. */
    private fun niceMaximum(minY: Float, maxValue: Float): Float {
        val steps = axisLeft.labelCount - 1
        val range = if (maxValue > minY) maxValue - minY else 1f
        return minY + ceil(range / steps) * steps
    }

    private fun labelWidth(axis: YAxis, minY: Float, maxY: Float): Float {
        applyText(axis)
        return max(textPaint.measureText(format(minY)), textPaint.measureText(format(maxY))) + axis.textSize / 2
    }

    private fun drawLabel(canvas: Canvas, axis: YAxis, value: Float, x: Float, y: Float, align: Paint.Align) {
        applyText(axis)
        textPaint.textAlign = align
        canvas.drawText(format(value), x, y, textPaint)
    }

    private fun applyText(axis: YAxis) {
        textPaint.textSize = axis.textSize
        textPaint.color = axis.textColor
        textPaint.typeface = axis.typeface
    }

    private fun format(value: Float): String =
        if (value == value.toInt().toFloat()) value.toInt().toString() else String.format("%.1f", value)
}
