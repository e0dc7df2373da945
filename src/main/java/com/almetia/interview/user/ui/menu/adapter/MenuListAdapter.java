/*
 * Drives a RecyclerView of ListBean items that shows them either as news cards or as single-line
 * rows, or shows one placeholder row when there is nothing to show. getItemCount and
 * getItemViewType work together: a null list gives one TYPE_NULL row, an empty list gives one
 * TYPE_NOTHING row, and otherwise each item gets the same type, picked by the isHaveZhengCe flag.
 * onCreateViewHolder inflates a layout for that type, and onBindViewHolder fills the holder
 * according to its class. A click on a single-line row goes to the registered OnItemClickListeer,
 * while a click on a news card opens MenuWebViewActivity directly.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_NEWS = 0;
    private static final int TYPE_ZHENGCE = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Applies to every data row at once, not to single items; the setter does not notify, so set
     * it before data arrives or refresh afterwards.
     */
    private boolean isHaveZhengCe = false;

    public void setHaveZhengCe(boolean haveZhengCe) {
        isHaveZhengCe = haveZhengCe;
    }

    String content;
    /**
     * May be null; null and empty produce different placeholder rows, see getItemViewType.
     */
    List<MenuResult.DataBean.ListBean> newsTitles;
    Activity context;
    private OnItemClickListeer onItemClickListeer;

    public MenuListAdapter(Activity context, List<MenuResult.DataBean.ListBean> newsTitles) {
        this.context = context;
        this.newsTitles = newsTitles;
    }

    /**
     * Only swaps the reference without notifying, so the list on screen stays stale until a notify
     * call or updateListView.
     */
    public void setNewsTitles(List<MenuResult.DataBean.ListBean> newsTitles) {
        this.newsTitles = newsTitles;
    }

    /**
     * With isAdd true the items are appended to the list object already held, which may be the
     * caller's own list from the constructor; the argument must then be non-null because addAll
     * reads it. Example: 10 held plus 10 new gives 20 rows. With isAdd false the reference is
     * replaced, and passing null shows the TYPE_NULL row.
     */
    public void updateListView(List<MenuResult.DataBean.ListBean> newsTitles, boolean isAdd) {
        if (isAdd) {
            if (this.newsTitles == null) {
                this.newsTitles = new ArrayList<>();
            }
            this.newsTitles.addAll(newsTitles);
        } else {
            this.newsTitles = newsTitles;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //把 item布局文件转换成view
        //对view的宽高进行布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        switch (viewType) {
            case TYPE_NEWS://新闻类型
                View newsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list_layout, parent, false);
                newsView.setLayoutParams(layoutParams);
                return new NewListHolder(newsView);
            case TYPE_ZHENGCE://政策类型
                View text = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_text, parent, false);
                text.setLayoutParams(layoutParams);
                return new OneTextHolder(text);

            case TYPE_NOTHING:
                View nothing = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothing.setLayoutParams(layoutParams);
                return new NothingHolder(nothing);
            // Uses the same layout as TYPE_NOTHING, but NullHolder binds nothing, so the layout's
            // own default content stays visible.
            case TYPE_NULL:
                View empty = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                empty.setLayoutParams(layoutParams);
                return new NullHolder(empty);
        }
        // getItemViewType only yields the four types above, so only another viewType value reaches
        // this line.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class; indexing newsTitles by position is valid here because
        // data holders only exist when the list is non-empty and the row count equals its size.
        if (holder instanceof OneTextHolder) {
            OneTextHolder oneTextHolder = (OneTextHolder) holder;
            oneTextHolder.tv_one_text.setText(newsTitles.get(position).getTitle());
            oneTextHolder.tv_time.setText(newsTitles.get(position).getCreateat());
            // The visit count is printed with a fixed suffix, so 42 shows as "42" followed by that
            // suffix.
            oneTextHolder.tv_look_num.setText(newsTitles.get(position).getVisitcount() + " 次浏览");
            oneTextHolder.ll_one_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only forwards the position; a listener must be set through
                    // setOnItemClickListeer before any such row is clicked.
                    onItemClickListeer.getOnItemClickListener(position);
                }
            });
        } else if (holder instanceof NewListHolder) {
            NewListHolder newListHolder = (NewListHolder) holder;
            // Both branches set visibility because a recycled holder keeps the state of the row it
            // showed last; without the GONE branch an image-less item would show the previous
            // item's image.
            if (newsTitles.get(position).getImage() != null && !newsTitles.get(position).getImage().equals("")) {
                //图片
                newListHolder.iv_news_list_content.setVisibility(View.VISIBLE);
                GlideDisplay.load(context, newsTitles.get(position).getImage(), newListHolder.iv_news_list_content, R.mipmap.default_image);

            } else {
                newListHolder.iv_news_list_content.setVisibility(View.GONE);

            }

            //标题
            newListHolder.tv_news_list_title.setText(newsTitles.get(position).getTitle());
            if (newsTitles.get(position).getCut_body() != null && !newsTitles.get(position).getCut_body().equals("")) {
                // Strips only these tags and entities and does not decode them, so "&lt;"
                // disappears rather than becoming "<". Example: "<div>Hi&nbsp;there<br>" becomes
                // "Hithere". The closing tag is matched only in its backslash-escaped form
                // "<\/div>".
                String value = newsTitles.get(position).getCut_body().replace("<div>", "").replace("<br>", "").replace("<\\/div>", "").replace("&lt;", "").replace("&nbsp;", "").replace("&mdash;", "");

                newListHolder.tv_news_list_content.setText(value);
            } else {
                // A null or empty body gets a fixed placeholder text instead.
                newListHolder.tv_news_list_content.setText("暂无内容");
            }

            newListHolder.tv_news_list_time.setText(newsTitles.get(position).getCreateat());

            newListHolder.ll_news_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", newsTitles.get(position).getTitle());
                    // The URL is the base URL plus the item id as a query, e.g. id 15 gives
                    // BASEURL_URL + "?id=15"; the title goes under key "name".
                    bundle.putString("url", Constant.BASEURL_URL + "?id=" + newsTitles.get(position).getId());
                    UIUtils.intentActivity(MenuWebViewActivity.class, bundle, context);
                }
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Shown for an empty list: a fixed message and a fixed no-data image.
            nothingHolder.tv_nothing.setText("暂时没有新闻消息哦！");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holder instanceof NullHolder) {
            // NullHolder has no fields, so nothing is set for the null-list row.
            NullHolder nullHolder = (NullHolder) holder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked before size() so a null list never has size() called on it.
        if (newsTitles == null) {
            return TYPE_NULL;
        } else if (newsTitles.size() == 0) {
            return TYPE_NOTHING;
        }
        // Each data row gets the same type, so the flag switches the whole list between
        // single-line rows and news cards.
        return isHaveZhengCe ? TYPE_ZHENGCE : TYPE_NEWS;
    }

    @Override
    public int getItemCount() {
        // Example: null gives 1, empty gives 1 (the placeholder), 7 items give 7.
        return newsTitles == null || newsTitles.size() <= 0 ? 1 : newsTitles.size();
    }

    /**
     * Single-line row; its fields are filled by ButterKnife.bind in the constructor through the
     * matching ViewBinding class.
     */
    class OneTextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_one_text)
        LinearLayout ll_one_text;
        @BindView(R.id.tv_one_text)
        TextView tv_one_text;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_look_num)
        TextView tv_look_num;

        OneTextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * News card row with title, body excerpt, time, optional image and the clickable container.
     */
    class NewListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_news_list_title)
        TextView tv_news_list_title;
        @BindView(R.id.tv_news_list_content)
        TextView tv_news_list_content;
        @BindView(R.id.tv_news_list_time)
        TextView tv_news_list_time;
        @BindView(R.id.iv_news_list_content)
        ImageView iv_news_list_content;
        @BindView(R.id.ll_news_list_item)
        LinearLayout ll_news_list_item;

        public NewListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the empty-list placeholder; onBindViewHolder sets its text and image.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the null-list row; it needs no bind call because it declares no bound fields.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the adapter position of a clicked single-line row.
     */
    public interface OnItemClickListeer {
        void getOnItemClickListener(int position);
    }

    public void setOnItemClickListeer(OnItemClickListeer onItemClickListeer) {
        this.onItemClickListeer = onItemClickListeer;
    }
}
