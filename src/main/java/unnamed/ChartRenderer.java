package unnamed;

public abstract class ChartRenderer extends DataRenderer {
    public ChartRenderer(ChartAnimator chartAnimator, Chart chart) {
        super(chartAnimator, chart);
    }

    public boolean isWithinBounds(ChartEntry chartEntry, Transformer transformer) {
        // A null entry is never within bounds. Otherwise the entry's x must be strictly below the
        // visible x limit scaled by phaseX.
        return chartEntry != null && !(transformer.getXForEntry(chartEntry) >= transformer.getMaxVisibleX() * this.animator.getPhaseX());
    }

    public boolean isDataSetDrawable(DataSet dataSet) {
        // Hidden data sets are never drawn. Visible ones need drawing or highlighting enabled.
        return dataSet.isVisible() && (dataSet.isDrawingEnabled() || dataSet.isHighlightEnabled());
    }
}
