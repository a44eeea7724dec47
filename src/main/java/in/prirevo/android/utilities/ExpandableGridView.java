/*
 * A GridView that, once its expanded flag is set, measures itself at the full height of its
 * content instead of the height it was given, so every row is laid out at once. setExpanded only
 * stores the flag; it takes effect on the next measure pass.
 */
package in.prirevo.android.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpandableGridView extends GridView
{

	public ExpandableGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	public ExpandableGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	public ExpandableGridView(Context context)
	{
		super(context);
	}
    public boolean expanded = false;

    public boolean isExpanded()
    {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (isExpanded())
        {
            // Calculate entire height by providing a very large height hint.
            // View.MEASURED_SIZE_MASK represents the largest height possible.
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // The measured height is written into the layout params so later layouts keep the full
            // height. The view must already have layout params when expanded, or this dereferences
            // null.
            params.height = getMeasuredHeight();
        }
        else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


	/**
	 * Sets expanded.
	 *
	 * @param expanded
	 *            the expanded
	 */
	public void setExpanded(boolean expanded)
	{
		this.expanded = expanded;
	}

}
