// Stand-in for MagicIndicator (...commonnavigator.abs.IMeasurablePagerTitleView), which is not
// served: a title that knows the bounds of its content (the text), for a wrap-content indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
