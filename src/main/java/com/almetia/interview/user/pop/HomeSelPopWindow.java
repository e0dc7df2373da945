/*
 * The Builder collects the context, anchor view, preselected ids, filter result and listener, and
 * build() runs the constructor. The constructor inflates the layout, has initView fill three id
 * lists with matching name lists and wire the grids and buttons, then init sizes and shows the
 * window. initView must run before init so the content is complete when it appears. Each adapter's
 * location is the single piece of selection state, turned back into an id only when "确定" is
 * tapped.
 */
package com.almetia.interview.user.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down under the home filter bar with three single-choice grids: salary, education and work
 * experience. Choices are ids from the filter list, -1 meaning none. "重置" clears all three,
 * "确定" reports the three ids and closes; a tap below the panel closes without reporting.
 * build() shows it.
 */
public class HomeSelPopWindow extends PopupWindow {
    /**
     * Used to inflate grid cells and to read colors in SelAdapter.
     */
    private Context context;
    private View view;
    private View parentView;
    private OnSelListener listener;

    /**
     * Each id list runs parallel to the names handed to its adapter, so a grid position is also an
     * index here; the confirm handler relies on this.
     */
    private List<Integer> moneyIds = new ArrayList<>();
    private List<Integer> educationIds = new ArrayList<>();
    private List<Integer> workIds = new ArrayList<>();
    private SelAdapter moneyAdapter, educationAdapter, workAdapter;

    public interface OnSelListener {
        void onSel(int moneyId, int educationId, int workId);
    }

    /**
     * Building the window also shows it, since init ends with showAsDropDown.
     */
    private HomeSelPopWindow(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.listener = builder.listener;
        // Inflated with no parent, so the root's layout size is not applied; init sizes the window
        // instead.
        this.view = LayoutInflater.from(context).inflate(R.layout.pop_home_sel_layout, null);
        initView(builder);
        init();
    }

    private void initView(Builder builder) {
        List<String> moneyNames = new ArrayList<>();
        List<String> educationNames = new ArrayList<>();
        List<String> workNames = new ArrayList<>();
        // With no result or no data every list stays empty, the grids show nothing and indexOf
        // gives -1 for all three.
        JobFilterListResult.DataBean data = builder.jobFilterListResult == null ? null : builder.jobFilterListResult.getData();
        if (data != null) {
            // A null sub-list is skipped and only that grid stays empty.
            if (data.getJob_money_inter() != null) {
                for (JobFilterListResult.DataBean.JobMoneyInterBean bean : data.getJob_money_inter()) {
                    moneyIds.add(bean.getId());
                    moneyNames.add(bean.getName());
                }
            }
            if (data.getJob_education() != null) {
                for (JobFilterListResult.DataBean.JobEducationBean bean : data.getJob_education()) {
                    educationIds.add(bean.getId());
                    educationNames.add(bean.getName());
                }
            }
            if (data.getJob_work_age() != null) {
                for (JobFilterListResult.DataBean.JobWorkAgeBean bean : data.getJob_work_age()) {
                    workIds.add(bean.getId());
                    workNames.add(bean.getName());
                }
            }
        }
        // The ids passed in are turned into grid positions; an id not in the list selects nothing.
        moneyAdapter = new SelAdapter(moneyNames, moneyIds.indexOf(builder.money_id));
        // If the education ids are [3, 5, 8] and education_id is 5, indexOf gives 1 and the second
        // cell starts chosen; the default -1 selects nothing unless -1 is itself an id.
        educationAdapter = new SelAdapter(educationNames, educationIds.indexOf(builder.education_id));
        workAdapter = new SelAdapter(workNames, workIds.indexOf(builder.work_id));
        ((MyGridView) view.findViewById(R.id.gv_home_sel_money)).setAdapter(moneyAdapter);
        ((MyGridView) view.findViewById(R.id.gv_home_sel_education)).setAdapter(educationAdapter);
        ((MyGridView) view.findViewById(R.id.gv_home_sel_work)).setAdapter(workAdapter);

        // Reset only clears the marks; nothing is reported and the window stays open.
        view.findViewById(R.id.tv_home_sel_reset).setOnClickListener(v -> {
            moneyAdapter.setLocation(-1);
            educationAdapter.setLocation(-1);
            workAdapter.setLocation(-1);
        });
        view.findViewById(R.id.tv_home_sel_sure).setOnClickListener(v -> {
            // Maps the chosen position back to its id: money ids [1, 4, 7] with location 2 report
            // 7, and -1 passes through as -1.
            int moneyId = moneyAdapter.getLocation() == -1 ? -1 : moneyIds.get(moneyAdapter.getLocation());
            int educationId = educationAdapter.getLocation() == -1 ? -1 : educationIds.get(educationAdapter.getLocation());
            int workId = workAdapter.getLocation() == -1 ? -1 : workIds.get(workAdapter.getLocation());
            // The ids are read before dismiss, and the listener runs only after the window is
            // closed.
            dismiss();
            if (listener != null) {
                listener.onSel(moneyId, educationId, workId);
            }
        });
        // Taps on the panel stay in it; taps on the dimmed area below close the window.
        view.findViewById(R.id.ll_home_sel_content).setOnClickListener(v -> {
        });
        // The root covers the dimmed area below the panel; a tap there closes without calling the
        // listener.
        view.setOnClickListener(v -> dismiss());
    }

    private void init() {
        this.setContentView(view);
        // Full width and height make the root fill the space below the anchor, so outside taps
        // land on its dismiss listener.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus lets the window take key input, so the back key can close it.
        this.setFocusable(true);
        // A transparent background; PopupWindow on older platform versions needs a background to
        // close on back or outside touch.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.showAsDropDown(parentView);
    }

    /**
     * Single choice: location is the chosen position or -1; a tap moves the choice there.
     */
    private class SelAdapter extends BaseAdapter {
        private List<String> data;
        /**
         * Either -1 or a position inside data; setLocation does not check the range.
         */
        private int location;

        SelAdapter(List<String> data, int location) {
            this.data = data;
            this.location = location;
        }

        /**
         * Redraws every cell, so only the new position shows the chosen style.
         */
        void setLocation(int location) {
            this.location = location;
            notifyDataSetChanged();
        }

        int getLocation() {
            return location;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused; both branches below set background and text color, so a
            // reused cell drops its old style.
            View item = convertView != null ? convertView
                    : LayoutInflater.from(context).inflate(R.layout.item_select_bg_layout, parent, false);
            TextView tv = (TextView) item.findViewById(R.id.iv_item_main_select);
            tv.setText(data.get(position));
            if (position == location) {
                tv.setBackgroundResource(R.drawable.shape_selector_more_click);
                tv.setTextColor(context.getResources().getColor(R.color.color_white));
            } else {
                tv.setBackgroundResource(R.drawable.shape_selector_more_grey);
                tv.setTextColor(context.getResources().getColor(R.color.color_6));
            }
            // A fresh listener with this position on each bind; tapping the chosen cell again
            // keeps it chosen, as there is no toggle.
            tv.setOnClickListener(v -> setLocation(position));
            return item;
        }
    }

    public static class Builder {
        private Context context;
        private View parentView;
        /**
         * The -1 defaults leave a grid with no preselection when the setter is not called.
         */
        private int money_id = -1;
        private int education_id = -1;
        private int work_id = -1;
        private JobFilterListResult jobFilterListResult;
        private OnSelListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setMoney_id(int money_id) {
            this.money_id = money_id;
            return this;
        }

        public Builder setEducation_id(int education_id) {
            this.education_id = education_id;
            return this;
        }

        public Builder setWork_id(int work_id) {
            this.work_id = work_id;
            return this;
        }

        public Builder setJobFilterListResult(JobFilterListResult jobFilterListResult) {
            this.jobFilterListResult = jobFilterListResult;
            return this;
        }

        public Builder setListener(OnSelListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creates and shows the window under the parent view.
         */
        public HomeSelPopWindow build() {
            return new HomeSelPopWindow(this);
        }
    }
}
