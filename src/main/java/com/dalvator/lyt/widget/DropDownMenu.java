/*
 * A vertical layout of a tab row, a 1 px line and a FrameLayout that stacks page content, a grey
 * mask and the popup panel in that order, so panel and mask draw above the content.
 * setDropDownMenuWithUnderLine builds the tabs and pairs them with popup views by position.
 * Tapping a tab shows only its popup plus the mask; tapping it again or the mask closes it.
 * current_tab_position tracks the open tab, selector_tab_position the tab left highlighted by
 * closeMenuWithSelector, and markTab paints both.
 */
package com.dalvator.lyt.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvator.lyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：上面一排 tab，点 tab 在内容上方展开对应的筛选 View，再点或点遮罩收起
 */
public class DropDownMenu extends LinearLayout {

    //tab 栏
    private LinearLayout tabMenuView;
    //tab 下方：内容 + 遮罩 + 弹出的筛选 View
    private FrameLayout containerView;
    /**
     * Holds every popup view at its tab's index; at most one is visible, and only while the panel
     * itself is visible.
     */
    private FrameLayout popupMenuViews;
    /**
     * Recreated by every setDropDownMenu call; it sits between content and panel, and clicking it
     * closes the menu.
     */
    private View maskView;

    /**
     * Parallel to tabUnderLines: entry i is tab i's text. Dividers live only in tabMenuView, so
     * these indices skip them.
     */
    private final List<TextView> tabTextViews = new ArrayList<>();
    /**
     * Entry i is tab i's underline; its colour is the selected text colour.
     */
    private final List<View> tabUnderLines = new ArrayList<>();
    //当前展开的 tab，-1 表示收起
    private int current_tab_position = -1;
    //closeMenuWithSelector 收起后仍标记为选中的 tab，-1 表示没有
    private int selector_tab_position = -1;
    /**
     * setDropDownMenu passes false as well, so underlines appear only when
     * setDropDownMenuWithUnderLine is called with true.
     */
    private boolean showUnderLine = false;

    /**
     * Read once in the constructor, so tabs built later use these values.
     */
    private int textSelectedColor;
    private int textUnselectedColor;

    public DropDownMenu(Context context) {
        // Chains to the attrs constructor, so both creation paths build the tab row, line and
        // container.
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textSelectedColor = getResources().getColor(R.color.base_color);
        textUnselectedColor = getResources().getColor(R.color.black);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(getResources().getColor(R.color.white));
        // The tab row is 44 dp high; dp rounds to the nearest pixel.
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View line = new View(context);
        line.setBackgroundColor(getResources().getColor(R.color.colorLineMax));
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Uses dividers between tabs and no underline.
        setDropDownMenuWithUnderLine(tabTexts, popupViews, contentView, true, false);
    }

    /**
     * @param showDivider   tab 之间是否显示竖分割线
     * @param showUnderLine 选中的 tab 下方是否显示下划线
     */
    public void setDropDownMenuWithUnderLine(List<String> tabTexts, List<View> popupViews, View contentView,
                                             boolean showDivider, boolean showUnderLine) {
        this.showUnderLine = showUnderLine;
        // Both positions reset, so rebuilding while a popup is open leaves no stale index into the
        // new, shorter or longer lists.
        current_tab_position = -1;
        selector_tab_position = -1;
        tabMenuView.removeAllViews();
        tabTextViews.clear();
        tabUnderLines.clear();
        for (int i = 0; i < tabTexts.size(); i++) {
            // A divider goes before every tab but the first: three tabs give tab, divider, tab,
            // divider, tab, five children.
            if (i > 0 && showDivider) {
                View divider = new View(getContext());
                divider.setBackgroundColor(getResources().getColor(R.color.colorLineMax));
                LayoutParams dividerParams = new LayoutParams(1, dp(20));
                dividerParams.gravity = Gravity.CENTER_VERTICAL;
                tabMenuView.addView(divider, dividerParams);
            }
            addTab(tabTexts.get(i));
        }

        // Removes the old content, mask and popup panel before they are added again.
        containerView.removeAllViews();
        if (contentView != null) {
            // A view can have only one parent, and adding one that already has a parent throws;
            // content and popups are detached first.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            // Index 0 keeps the content at the bottom of the stack, under the mask and panel added
            // next.
            containerView.addView(contentView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        // A tap outside the open popup lands on the mask, which closes the menu and restores the
        // tab marks.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        // Popup view i belongs to tab i. If a tab's index has no popup, tapping it shows no popup
        // view but still shows the mask, and popups beyond the tab count are never shown.
        for (View popupView : popupViews) {
            if (popupView.getParent() instanceof ViewGroup) {
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            }
            // Every popup starts hidden; switchMenu reveals one at a time.
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // WRAP_CONTENT makes the panel as tall as the visible popup, so the mask stays visible and
        // clickable below it.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each tab is a vertical LinearLayout with the text over a 40x2 dp underline; weight 1 with
     * width 0 splits the row's width equally among tabs.
     */
    private void addTab(String text) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(textUnselectedColor);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setText(text);
        // Height 0 with weight 1 gives the text all the height the underline does not use.
        tab.addView(tv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View underLine = new View(getContext());
        underLine.setBackgroundColor(textSelectedColor);
        // INVISIBLE rather than GONE keeps the underline's space, so the text does not move when
        // it appears.
        underLine.setVisibility(INVISIBLE);
        LayoutParams lineParams = new LayoutParams(dp(40), dp(2));
        lineParams.gravity = Gravity.CENTER_HORIZONTAL;
        tab.addView(underLine, lineParams);
        // The click comes from the tab container, not the TextView; switchMenu maps it back by
        // comparing each TextView's parent.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(v);
            }
        });
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        tabTextViews.add(tv);
        tabUnderLines.add(underLine);
    }

    //点 tab：已展开的再点收起，否则展开对应的筛选 View
    private void switchMenu(View target) {
        // The index is the position in tabTextViews, not the child index in tabMenuView, which
        // also counts dividers.
        int index = -1;
        for (int i = 0; i < tabTextViews.size(); i++) {
            if (tabTextViews.get(i).getParent() == target) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        // Tapping the open tab again closes the menu.
        if (current_tab_position == index) {
            closeMenu();
            return;
        }
        // Switching straight from another open tab: it stays marked only if it is the remembered
        // selector tab. For example, with tab 1 kept and then open, tapping tab 2 leaves tab 1
        // marked; closing tab 2 with closeMenu unmarks it.
        if (current_tab_position != -1) {
            markTab(current_tab_position, current_tab_position == selector_tab_position);
        }
        current_tab_position = index;
        markTab(index, true);
        // Child index equals tab index because popupMenuViews holds only the popup views, added in
        // tab order.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /**
     * Text colour always changes; underline visibility changes only when showUnderLine is set.
     */
    private void markTab(int index, boolean selected) {
        tabTextViews.get(index).setTextColor(selected ? textSelectedColor : textUnselectedColor);
        if (showUnderLine) {
            tabUnderLines.get(index).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }

    //改当前展开的 tab 的文字
    public void setTabText(String text) {
        // Does nothing while the menu is closed; a later setDropDownMenu rebuilds the tabs from
        // its list and drops this text.
        if (current_tab_position != -1) {
            tabTextViews.get(current_tab_position).setText(text);
        }
    }

    //收起菜单，tab 恢复未选中
    public void closeMenu() {
        // Does nothing when no tab is open; the open tab keeps its highlight only if it is the
        // selector tab.
        if (current_tab_position != -1) {
            markTab(current_tab_position, current_tab_position == selector_tab_position);
            hidePopup();
            current_tab_position = -1;
        }
    }

    //收起菜单，当前 tab 保持选中标记（其余 tab 取消标记）
    public void closeMenuWithSelector() {
        // Moves the remembered highlight to the open tab and unmarks the old one, so at most one
        // tab stays highlighted once the menu is closed.
        if (current_tab_position != -1) {
            if (selector_tab_position != -1 && selector_tab_position != current_tab_position) {
                markTab(selector_tab_position, false);
            }
            selector_tab_position = current_tab_position;
            markTab(current_tab_position, true);
            hidePopup();
            current_tab_position = -1;
        }
    }

    /**
     * Hides each popup child as well, so the next switchMenu starts from all hidden.
     */
    private void hidePopup() {
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * Example: 44 dp at density 3.0 gives 132 + 0.5, truncated to 132 px; this matches
     * DisplayUtil.dip2px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
