/*
 * Feeds a RecyclerView with the user's CV deliveries. updateListView replaces or appends rows, and
 * getItemCount and getItemViewType turn a null or empty list into a single placeholder row;
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills each content row with
 * company, logo, status text and colour, and date, and opens DeliveryProgressActivity on tap. For
 * status 3 it adds phone and video actions. The video action passes through a confirm dialog, a
 * permission check and a websocket setup before call starts the outgoing call.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.cv.DeliveryListResult;
import com.almetia.interview.user.dialog.OneButtonDialog;
import com.almetia.interview.user.im.avchatkit.AVChatKit;
import com.almetia.interview.user.ui.send_cv.DeliveryProgressActivity;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.PermissionUtils;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.websocket.WebSocketUtils;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;
import java.util.List;

public class DeliveryListAdapter extends RecyclerView.Adapter {
    /**
     * Host Activity, used for image loading, colours, toasts, dialogs, permission checks and
     * starting activities.
     */
    Activity context;
    /**
     * Rows shown. This may be null before the first update, and the count and type methods treat
     * null as empty. After an update with keep false it is the caller's own list object, so later
     * appends also change that list.
     */
    List<DeliveryListResult.DataBean.ListBean> listBeans;
    /**
     * getItemViewType returns only these two codes, so at any time the whole list uses one type.
     */
    private final static int TYPE_CONTENT = 1;// 内容
    private final static int TYPE_NOTHING = 2;// 无数据

    public DeliveryListAdapter(Activity context) {
        this.context = context;

    }

    /**
     * With keep true, appends to the current rows and creates a list first if none exists. With
     * keep false, the given list replaces the rows. Either way every row is redrawn.
     */
    public void updateListView(List<DeliveryListResult.DataBean.ListBean> listBeans, boolean keep){
        if(keep){
            if(this.listBeans==null){
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        }else{
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LinearLayout.LayoutParams params;
        // getItemViewType produces only these two cases, so this adapter does not reach the null
        // return below.
        switch (viewType) {
            case TYPE_CONTENT:
                // 新建一个布局
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Inflating with attachToRoot false lets the RecyclerView attach the row itself;
                // the params then give it full width and content height.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_delivery_list, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.nothing_layout,parent, false);
                view.setLayoutParams(params);
                return new DeliveryListAdapter.NothingHolder(view);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder holder1 = (MainJobListHolder) holder;
            // Each read uses listBeans.get(position). This stays in range because content rows
            // exist only when the list is non-empty, one per item.
            holder1.tv_cv_delivery_list_name.setText(listBeans.get(position).getCompanyName());
            // A null logo sets the default image directly; otherwise GlideDisplay gets the logo
            // along with the default image.
            if (listBeans.get(position).getLogo() != null) {
                GlideDisplay.load(context, listBeans.get(position).getLogo(), holder1.iv_cv_delivery_list, R.mipmap.default_image);
            } else {
                holder1.iv_cv_delivery_list.setImageResource(R.mipmap.default_image);
            }

            // Statuses 0 to 5 each get their own text and colour. Any other value leaves the text
            // and colour as the view last held them.
            if (listBeans.get(position).getStatus() == 0) {
                holder1.tv_cv_delivery_list_comment.setText("简历已投递");
                holder1.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_delivery));
            } else if (listBeans.get(position).getStatus() == 1) {
                holder1.tv_cv_delivery_list_comment.setText("简历被查看");
                holder1.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_include_top_bg));
            } else if (listBeans.get(position).getStatus() == 2) {
                holder1.tv_cv_delivery_list_comment.setText("简历不合适");
                holder1.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            } else if (listBeans.get(position).getStatus() == 3) {
                holder1.tv_cv_delivery_list_comment.setText("企业邀请面试");
                holder1.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_interview));
            } else if (listBeans.get(position).getStatus() == 4) {
                holder1.tv_cv_delivery_list_comment.setText("面试通过");
                holder1.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_include_top_bg));
            } else if (listBeans.get(position).getStatus() == 5) {
                holder1.tv_cv_delivery_list_comment.setText("面试未通过");
                holder1.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            }
            // Shows only the first ten characters of createat, so that value must be at least ten
            // characters long.
            holder1.tv_cv_delivery_list_time.setText(listBeans.get(position).getCreateat().substring(0, 10));

            // The listeners use the position given to this bind. The row's id goes to
            // DeliveryProgressActivity as a string under vote_id.
            holder1.ll_cv_delivery_list.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("vote_id", listBeans.get(position).getId() + "");
                UIUtils.intentActivity(DeliveryProgressActivity.class, bundle, context);
            });

            // Only status 3 rows show the phone and video actions. All other rows set them to
            // GONE, which also hides them again on a recycled row.
            if (listBeans.get(position).getStatus() == 3) {
                holder1.rl_next.setVisibility(View.VISIBLE);
                holder1.tv_next_phone.setOnClickListener(view -> {
                    if (listBeans.get(position).getServer() != null) {
                        DialogUtils.showPhoneAccess(context, listBeans.get(position).getServer().getPhone());
                    } else {
                        ToastUtil.getInstance(context, "暂无面试人员").show();
                    }
                });
                holder1.tv_next_av.setOnClickListener(v -> {
                    // The video action needs a server with a non-empty accid, because call dials
                    // that account.
                    if (listBeans.get(position).getServer() != null && listBeans.get(position).getServer().getAccid() != null && !listBeans.get(position).getServer().getAccid().equals("")) {
                        new OneButtonDialog.Builder(context)
                                .setBtnNo(true, "取消", R.color.color_6)
                                .setBtnYes("确定", R.color.color_include_top_bg)
                                .setContent("请电话或者在线聊天沟通好\n面试时间确定面试官在线", R.color.color_3)
                                .setTitle(true, "提示", R.color.color_1f)
                                .setListener(new OneButtonDialog.OnItemClickListener() {
                                    @Override
                                    public void OnItemClick() {
                                        // Without camera and microphone permission, only a toast
                                        // appears and no interview state changes.
                                        if (PermissionUtils.checkPermission(context, Manifest.permission.CAMERA) && PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                                            // Stores the interview id in Constant and puts it in
                                            // the JSON string passed to WebSocketUtils. The
                                            // registered callback calls stopConnect.
                                            Constant.interview_id = listBeans.get(position).getId() + "";
                                            String userId = "{\"action\":\"interview\",\"push_role\":\"server\",\"device_type\":\"1\",\"interview\":\"" + Constant.interview_id + "\"}";
                                            WebSocketUtils.getInstance(context, userId).setWebSocketInitCallBackListener(callback -> WebSocketUtils.getInstance(context, "").stopConnect());
                                            if (PermissionUtils.checkPermission(context, Manifest.permission.CAMERA) && PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                                                call(position);
                                            } else {
                                                ToastUtil.getInstance(context, "没有权限").show();
                                            }
                                        } else {
                                            ToastUtil.getInstance(context, "quanxian").show();
                                        }
                                    }

                                    @Override
                                    public void OnItemClickCancel() {

                                    }
                                }).build();
                    } else {
                        ToastUtil.getInstance(context, "暂无面试人员").show();
                    }
                });
            } else {
                holder1.rl_next.setVisibility(View.GONE);
            }
        } else if (holder instanceof NothingHolder) {
            NothingHolder holder1 = (NothingHolder) holder;
            holder1.tv_nothing.setVisibility(View.VISIBLE);
            holder1.iv_nothing.setVisibility(View.VISIBLE);
            holder1.tv_nothing.setText("暂无最新投递信息");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    /**
     * Starts the video call to the row's interviewer. It is reached only when both permissions are granted.
     */
    protected void call(int position) {
        // Only accid is checked here. getServer() is taken as non-null because the video listener
        // checked it before showing the dialog. The call is a video call to the server's accid,
        // labelled with the server's name.
        if (listBeans.get(position).getServer().getAccid() != null) {
            AVChatKit.outgoingCall(context, listBeans.get(position).getServer().getAccid(), listBeans.get(position).getServer().getName(), AVChatType.VIDEO.getValue(), 1);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the placeholder. For example, null gives 1
        // and a list of three gives 3.
        return listBeans!=null&&listBeans.size()!=0?listBeans.size():1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list, not the position. Every row is content when the list has
        // items; otherwise the single row is the placeholder.
        return listBeans!=null&&listBeans.size()!=0?TYPE_CONTENT:TYPE_NOTHING;
    }

    /**
     * Holds one content row's views; ButterKnife.bind fills the annotated fields from itemView in
     * the constructor.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_cv_delivery_list)
        LinearLayout ll_cv_delivery_list;
        @BindView(R.id.tv_cv_delivery_list_time)
        TextView tv_cv_delivery_list_time;
        @BindView(R.id.tv_cv_delivery_list_comment)
        TextView tv_cv_delivery_list_comment;
        @BindView(R.id.tv_cv_delivery_list_name)
        TextView tv_cv_delivery_list_name;
        @BindView(R.id.iv_cv_delivery_list)
        ImageView iv_cv_delivery_list;
        @BindView(R.id.rl_next)
        RelativeLayout rl_next;
        @BindView(R.id.tv_next_av)
        TextView tv_next_av;
        @BindView(R.id.tv_next_phone)
        TextView tv_next_phone;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the placeholder row's image and text, which onBindViewHolder sets and makes visible.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;


        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
