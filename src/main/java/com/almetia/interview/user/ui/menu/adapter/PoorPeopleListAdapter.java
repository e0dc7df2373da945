/*
 * Fills a RecyclerView with rows built from PoorPeopleListResult list items, or with one
 * placeholder row when there is no data. getItemCount and getItemViewType cover three cases: a
 * null list gives one TYPE_NULL row, an empty list gives one TYPE_NOTHING row, and otherwise there
 * is one TYPE_CONTENT row per item. onCreateViewHolder inflates the layout for that type.
 * onBindViewHolder fills only content rows, formatting sex, status, phone, the masked ID number
 * and the two needs texts. The shared location field records the single row whose info panel is
 * open, and updateListView replaces or extends the list and then redraws.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.menu.PoorPeopleListResult;

import java.util.ArrayList;
import java.util.List;

public class PoorPeopleListAdapter extends RecyclerView.Adapter {
    Activity context;
    /**
     * The constructor, setDataBeanList and a non-append updateListView each store the caller's
     * list reference as is, so the list may become null, and a null list shows the TYPE_NULL row.
     */
    List<PoorPeopleListResult.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * -1 means no row is open, so at most one position is open at a time.
     */
    private int location = -1;//点击的位置

    public PoorPeopleListAdapter(Activity context, List<PoorPeopleListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Only swaps the reference; unlike updateListView it does not call notifyDataSetChanged.
     */
    public void setDataBeanList(List<PoorPeopleListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * With loadMore true, users is appended to the held list, which is first replaced by a new
     * empty list if null; for example, 20 held rows plus 20 more give 40. With loadMore false,
     * users becomes the held list, and a null or empty users shows a placeholder row.
     */
    public void updateListView(List<PoorPeopleListResult.DataBean.ListBean> users,
                               boolean loadMore) {
        if (loadMore) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(users);
        } else {
            dataBeanList = users;
        }
        // A full redraw, because both appending and replacing can change every position and switch
        // between placeholder and content rows.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Every row gets match-parent width and wrap-content height, replacing the params the
        // inflater derived from the parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case PoorPeopleListAdapter.TYPE_CONTENT:

                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed only so the layout's root attributes resolve.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poor_people_layout, parent, false);
                view.setLayoutParams(params);
                holder = new BendiJobListHolder(view);
                break;
            case TYPE_NOTHING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                holder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                holder = new NullHolder(view);
                break;
        }
        // holder stays null for any viewType other than the three codes, and getItemViewType
        // returns only those three.
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only content rows are filled; the two placeholder holders show their layouts unchanged.
        if (holder instanceof BendiJobListHolder) {
            BendiJobListHolder mainHolder = (BendiJobListHolder) holder;
            mainHolder.tv_item_name.setText(dataBeanList.get(position).getName());
            // Sex "1" shows 男 and any other value shows 女.
            if (dataBeanList.get(position).getSex().equals("1")) {
                mainHolder.tv_item_sex.setText("男");
            } else {
                mainHolder.tv_item_sex.setText("女");
            }
            mainHolder.tv_item_location_huji.setText("户籍地：" + dataBeanList.get(position).getAddress());
            mainHolder.tv_item_status.setText(dataBeanList.get(position).getStatus());
            // Status "1" gets the color_zaizhi color, the menu_zaizhi_bg background and the label
            // 在职; any other status gets the daizhi color and background and the label 待业. The
            // label set here takes the place of the raw status text set on the line above.
            if (dataBeanList.get(position).getStatus().equals("1")) {

                mainHolder.tv_item_status.setTextColor(context.getResources().getColor(R.color.color_zaizhi));
                mainHolder.tv_item_status.setBackgroundResource(R.drawable.menu_zaizhi_bg);
                mainHolder.tv_item_status.setText("在职");
            } else {

                mainHolder.tv_item_status.setTextColor(context.getResources().getColor(R.color.color_daizhi));
                mainHolder.tv_item_status.setBackgroundResource(R.drawable.menu_daizhi_bg);
                mainHolder.tv_item_status.setText("待业");
            }
            mainHolder.tv_item_phone.setText("联系电话：" + dataBeanList.get(position).getPhone());
            // Replaces the last four characters with "****", keeping the length: an 18-character
            // ID keeps its first 14 characters. A missing ID shows 暂无; a shorter one is all "****".
            String idcard = dataBeanList.get(position).getIdcard();
            mainHolder.tv_item_idcard.setText("身份证号：" + (TextUtils.isEmpty(idcard) ? "暂无" : idcard.substring(0, Math.max(0, idcard.length() - 4)) + "****"));
            // A recycled row shows the panel of the position it now holds.
            mainHolder.ll_poor_people_info.setVisibility(location == position ? View.VISIBLE : View.GONE);
            // The listener captures the position bound here. A tap on the open row closes it and
            // resets location to -1, and a tap on any other row records its position and opens it.
            // Only this row's panel is changed directly; other rows follow location when they are
            // next bound.
            mainHolder.ll_item_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (location == position) {
                        location = -1;
                        mainHolder.ll_poor_people_info.setVisibility(View.GONE);
                    } else {
                        location = position;
                        mainHolder.ll_poor_people_info.setVisibility(View.VISIBLE);
                    }

                }
            });
            // A null or empty job need shows 暂无; the training need below follows the same rule.
            if (dataBeanList.get(position).getQiuzhi() == null || dataBeanList.get(position).getQiuzhi().equals("")) {
                mainHolder.tv_item_need_qiuzhi.setText("求职需求：暂无");
            } else {
                mainHolder.tv_item_need_qiuzhi.setText("求职需求：" + dataBeanList.get(position).getQiuzhi());
            }
            if (dataBeanList.get(position).getPeixun() == null || dataBeanList.get(position).getPeixun().equals("")) {
                mainHolder.tv_item_need_peixun.setText("培训需求：暂无");
            } else {
                mainHolder.tv_item_need_peixun.setText("培训需求：" + dataBeanList.get(position).getPeixun());
            }


        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    /**
     * The type depends only on the list's state and never on position, so all rows share one type
     * at any moment.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {

            return TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports 1 so the single placeholder row is shown.
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            return 1;
        } else {
            return dataBeanList.size();
        }
    }

    // 正常状态View
    class BendiJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;
        @BindView(R.id.tv_item_sex)
        TextView tv_item_sex;
        @BindView(R.id.ll_poor_people_info)
        LinearLayout ll_poor_people_info;
        @BindView(R.id.tv_item_idcard)
        TextView tv_item_idcard;
        @BindView(R.id.tv_item_location_huji)
        TextView tv_item_location_huji;
        @BindView(R.id.tv_item_status)
        TextView tv_item_status;
        @BindView(R.id.tv_item_phone)
        TextView tv_item_phone;
        @BindView(R.id.tv_item_need_qiuzhi)
        TextView tv_item_need_qiuzhi;
        @BindView(R.id.tv_item_need_peixun)
        TextView tv_item_need_peixun;
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

        BendiJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the single empty-list row inflated from nothing_layout; it keeps no view
     * references.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        NothingHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the single null-list row inflated from null_layout; it keeps no view references.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        NullHolder(View view) {
            super(view);
        }
    }

}
