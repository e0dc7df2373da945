/*
 * Feeds a RecyclerView with company comment rows, or with one placeholder row when there is no
 * data. updateListView replaces or extends the list and then redraws everything. getItemCount and
 * getItemViewType both use the same empty test, so a null or empty list gives exactly one
 * TYPE_NOTHING position, and a non-empty list gives one TYPE_CONTENT position per entry.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then chooses what to fill by
 * the holder's class, writing the name, date, text and a five-icon star rating for each comment.
 */
package com.almetia.interview.user.ui.comments.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.comments.CompanyCommentsListResult;
import com.almetia.interview.user.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CompanyCommentsListAdapter extends RecyclerView.Adapter {

    /**
     * Kept only as passed in; onCreateViewHolder inflates from the parent's context, not from this
     * activity.
     */
    Activity context;

    /**
     * Null until the first update, and null and empty are both treated as no data.
     */
    private List<CompanyCommentsListResult.DataBean.ListBean> listBeans;
    /**
     * The type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_NOTHING = 2; //没数据
    private static final int TYPE_CONTENT = 1; //有数据

    public CompanyCommentsListAdapter(Activity allSameJobFragment) {
        this.context = allSameJobFragment;
    }

    //上拉下来 刷新数据
    public void updateListView(List<CompanyCommentsListResult.DataBean.ListBean> list, boolean isLoadMore) {
        // Appending keeps earlier pages: for example, 10 rows followed by a load-more of 10 gives
        // 20 rows, while a refresh with 10 gives 10.
        if (isLoadMore) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            // A refresh keeps the caller's list object itself, so a later append adds into that
            // same list.
            listBeans = list;
        }
        // Redraws the whole list, because either branch may change the count or switch between the
        // placeholder and content rows.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams params;
        switch (viewType) {
            case TYPE_CONTENT: {
                // For both row types the width fills the list and the height follows the content.
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_comments_list_layout, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);

            }
            case TYPE_NOTHING: {
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            }
            default: {
            }
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // For content rows, the text fields come from the entry at the same position. The time
        // shows only the first 10 characters of createat, such as a year-month-day prefix of a
        // longer timestamp.
        if (viewHolder instanceof MainJobListHolder) {
            ((MainJobListHolder) viewHolder).tv_company_info_user_name.setText(listBeans.get(i).getName());
            ((MainJobListHolder) viewHolder).tv_company_info_user_time.setText(listBeans.get(i).getCreateat().substring(0,10));
            ((MainJobListHolder) viewHolder).tv_company_info_user_content.setText(listBeans.get(i).getContent());

            // The rating takes the first of "1" to "5" that the stars string contains and marks
            // that many leading icons with job_info_collect_d, leaving the rest as menu_shouchang.
            // For example, stars "3" misses "1" and "2" and matches "3", so icons one to three are
            // marked, four and five are not, and the label becomes "三星".
            if (listBeans.get(i).getStars().contains("1")) {
                ((MainJobListHolder) viewHolder).iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_two.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).iv_star_three.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).iv_star_five.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).iv_star_four.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).tv_star_number.setText("一星");

            } else if (listBeans.get(i).getStars().contains("2")) {
                ((MainJobListHolder) viewHolder).iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_three.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).iv_star_five.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).iv_star_four.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).tv_star_number.setText("二星");
            } else if (listBeans.get(i).getStars().contains("3")) {
                ((MainJobListHolder) viewHolder).iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_five.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).iv_star_four.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).tv_star_number.setText("三星");
            } else if (listBeans.get(i).getStars().contains("4")) {
                ((MainJobListHolder) viewHolder).iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_four.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_five.setImageResource(R.mipmap.menu_shouchang);
                ((MainJobListHolder) viewHolder).tv_star_number.setText("四星");
            } else if (listBeans.get(i).getStars().contains("5")) {
                ((MainJobListHolder) viewHolder).iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_four.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).iv_star_five.setImageResource(R.mipmap.job_info_collect_d);
                ((MainJobListHolder) viewHolder).tv_star_number.setText("五星");
            }
        } else if (viewHolder instanceof NothingHolder) {
            ((NothingHolder) viewHolder).tv_nothing.setVisibility(View.VISIBLE);
            ((NothingHolder) viewHolder).iv_nothing.setVisibility(View.VISIBLE);
            ((NothingHolder) viewHolder).tv_nothing.setText("暂无在招职位");
            ((NothingHolder) viewHolder).iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }


    @Override
    public int getItemCount() {
        // Never returns 0: null or empty data gives 1 so the placeholder row shows; otherwise
        // there is one row per entry, for example 3 entries give 3.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same empty test as getItemCount, so the single placeholder position is
        // TYPE_NOTHING and every position of a non-empty list is TYPE_CONTENT.
        if (listBeans == null || listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }

    }


    /**
     * The placeholder row's holder; its views are bound on construction and then shown with the
     * fixed no-data text and image in onBindViewHolder.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The comment row's holder; binding in the constructor fills these fields before
     * onBindViewHolder writes to them.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_company_info_user_header)
        CircleImageView civ_company_info_user_header;
        @BindView(R.id.tv_company_info_user_time)
        TextView tv_company_info_user_time;
        @BindView(R.id.tv_company_info_user_name)
        TextView tv_company_info_user_name;
        @BindView(R.id.tv_company_info_user_content)
        TextView tv_company_info_user_content;
        @BindView(R.id.iv_star_one)
        ImageView iv_star_one;
        @BindView(R.id.iv_star_two)
        ImageView iv_star_two;
        @BindView(R.id.iv_star_three)
        ImageView iv_star_three;
        @BindView(R.id.iv_star_four)
        ImageView iv_star_four;
        @BindView(R.id.iv_star_five)
        ImageView iv_star_five;
        @BindView(R.id.tv_star_number)
        TextView tv_star_number;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
