// Stand-in for MagicIndicator (...commonnavigator.abs.CommonNavigatorAdapter), which is not served:
// the app supplies the titles and the indicator of a CommonNavigator through it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
