/*
 * Shows the user's CV deliveries in a RecyclerView, one row per item, or a single placeholder row
 * when there are none. updateListView replaces or extends the backing list and refreshes every
 * row. getItemCount and getItemViewType switch to one TYPE_NOTHING row whenever the list is null
 * or empty. onBindViewHolder fills each row from its item's company, logo, status, time and read
 * flag. Only rows with status 3 show the phone and video buttons. The video path checks the camera
 * and microphone permissions, asks for confirmation, sets the static Constant.interview_id and
 * sends a socket message, and then starts the call through call(). Missing permissions are passed
 * to an optional OnPermissionsClickListener instead.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.cv.DeliveryListNewResult;
import com.almetia.interview.user.dialog.OneButtonDialog;
import com.almetia.interview.user.im.avchatkit.AVChatKit;
import com.almetia.interview.user.ui.send_cv.DeliveryProgressActivity;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.websocket.WebSocketUtils;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;
import java.util.List;

//投递信息主界面列表适配器
public class DeliveryListNewAdapter extends RecyclerView.Adapter {
    /**
     * These view-type codes are returned by getItemViewType and chosen between in
     * onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    /**
     * This listener is optional. When it is null, a video click without permissions does nothing.
     */
    private DeliveryListNewAdapter.OnPermissionsClickListener onPermissionsClickListener;

    public void setOnPermissionsClickListener(DeliveryListNewAdapter.OnPermissionsClickListener onPermissionsClickListener) {
        this.onPermissionsClickListener = onPermissionsClickListener;
    }

    /**
     * The Activity is used for colours, image loading, toasts, dialogs and starting
     * DeliveryProgressActivity.
     */
    Activity context;
    List<DeliveryListNewResult.DataBean.ListBean> listBeans;

    public DeliveryListNewAdapter(Activity context) {
        this.context = context;
    }

    /**
     * When isLoadMore is true, the items are appended to the current list, and a new list is
     * created first if none exists. Otherwise the given list replaces the current one. Either way
     * every row is redrawn.
     */
    public void updateListView(List<DeliveryListNewResult.DataBean.ListBean> listBeans, boolean isLoadMore) {
        if (isLoadMore) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            // The caller's list reference is stored, not copied, so later changes to that list
            // show up here. Passing null or an empty list produces the placeholder row.
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both row kinds get full width and wrapped height, replacing the layout params from
        // inflation.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case TYPE_CONTENT: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_delivery_list_new, viewGroup, false);
                view.setLayoutParams(layoutParams);
                return new DeliveryListNewAdapter.MainJobListHolder(view);
            }
            case TYPE_NOTHING: {
                View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                viewItem.setLayoutParams(layoutParams);
                return new DeliveryListNewAdapter.NothingHolder(viewItem);
            }
            default:
                // getItemViewType only returns TYPE_CONTENT or TYPE_NOTHING, so this case is not
                // reached by this adapter.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are recycled, so every view state below is set in both branches. A leftover
        // state from an earlier item would otherwise stay on screen.
        if (holder instanceof DeliveryListNewAdapter.MainJobListHolder) {
            ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_name.setText(listBeans.get(position).getCompanyName());
            // With no logo, the default image is set directly. Otherwise GlideDisplay loads the
            // logo, with the same default image also passed in.
            if (listBeans.get(position).getLogo() != null) {
                GlideDisplay.load(context, listBeans.get(position).getLogo(), ((DeliveryListNewAdapter.MainJobListHolder) holder).iv_cv_delivery_list, R.mipmap.default_image);
            } else {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).iv_cv_delivery_list.setImageResource(R.mipmap.default_image);
            }
            // Status values 0 to 5 each pick a label and a colour. Any other value leaves the
            // label as it was.
            if (listBeans.get(position).getStatus() == 0) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setText("简历已投递");
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_delivery));
            } else if (listBeans.get(position).getStatus() == 1) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setText("简历被企业查看");
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_595959));
            } else if (listBeans.get(position).getStatus() == 2) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setText("简历不合适");
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            } else if (listBeans.get(position).getStatus() == 3) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setText("企业邀请您进行面试");
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_include_top_bg));
            } else if (listBeans.get(position).getStatus() == 4) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setText("面试通过");
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_include_top_bg));
            } else if (listBeans.get(position).getStatus() == 5) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setText("面试未通过");
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            }
            // A null or empty createat clears the time, so a recycled row does not keep the
            // previous item's time.
            if (!TextUtils.isEmpty(listBeans.get(position).getCreateat())) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_time.setText(listBeans.get(position).getCreateat());
            } else {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_cv_delivery_list_time.setText("");
            }
            // is_read 0 shows the unread tag, and any other value hides it. Clicking the row sets
            // it to 1.
            if (listBeans.get(position).getIs_read() == 0) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).view_tag.setVisibility(View.VISIBLE);
            } else {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).view_tag.setVisibility(View.GONE);
            }
            // Status 3 is the interview-invitation label. Only that status shows the divider and,
            // further down, the action bar rl_next.
            if (listBeans.get(position).getStatus() == 3) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).v_line.setVisibility(View.VISIBLE);
            } else {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).v_line.setVisibility(View.GONE);
            }
            ((DeliveryListNewAdapter.MainJobListHolder) holder).ll_cv_delivery_list.setOnClickListener(v -> {
                // The click handler reads the item at the position captured when the row was
                // bound.
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string by concatenation, for example 42 becomes
                // "42".
                bundle.putString("vote_id", listBeans.get(position).getId() + "");
                // When the item has no server, accid is passed as null.
                bundle.putString("accid", listBeans.get(position).getServer() != null ? listBeans.get(position).getServer().getAccid() : null);
                UIUtils.intentActivity(DeliveryProgressActivity.class, bundle, context);
                // The item is marked read and all rows are redrawn, so the unread tag disappears
                // after the user returns.
                listBeans.get(position).setIs_read(1);
                notifyDataSetChanged();
            });
            if (listBeans.get(position).getStatus() == 3) {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).rl_next.setVisibility(View.VISIBLE);
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_next_phone.setOnClickListener(v -> {
                    // The phone button opens the phone dialog only when a server is present.
                    // Otherwise it shows a toast.
                    if (listBeans.get(position).getServer() != null) {
                        DialogUtils.showPhoneAccess(context, listBeans.get(position).getServer().getPhone());
                    } else {
                        ToastUtil.getInstance(context,"暂无面试人员").show();
                    }
                });
                ((DeliveryListNewAdapter.MainJobListHolder) holder).tv_next_av.setOnClickListener(v -> {
                    // A video call needs a server with a non-null, non-empty accid. Every other
                    // case shows the same toast as the phone button.
                    if (listBeans.get(position).getServer() != null && listBeans.get(position).getServer().getAccid() != null && !listBeans.get(position).getServer().getAccid().equals("")) {
                        int captureStatus = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
                        int captureStatusRecord = ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
                        // Both CAMERA and RECORD_AUDIO must be granted. If either is missing, the
                        // adapter only notifies the listener and does not request the permission
                        // itself.
                        if (captureStatus == PackageManager.PERMISSION_GRANTED && captureStatusRecord == PackageManager.PERMISSION_GRANTED) {
                            new OneButtonDialog.Builder(context)
                                    .setBtnNo(true, "取消", R.color.color_6)
                                    .setBtnYes("确定", R.color.color_include_top_bg)
                                    .setContent("请电话或者在线聊天沟通好\n面试时间确定面试官在线", R.color.color_3)
                                    .setTitle(true, "提示", R.color.color_1f)
                                    .setListener(new OneButtonDialog.OnItemClickListener() {
                                        @Override
                                        public void OnItemClick() {
                                            // The shared static interview_id must be set before
                                            // the next line, because the socket message is built
                                            // from it.
                                            Constant.interview_id = listBeans.get(position).getId() + "";
                                            // The JSON is built by string concatenation. For id 42
                                            // it ends with "interview":"42"}.
                                            String msg_socket = "{\"action\":\"interview\",\"push_role\":\"server\",\"device_type\":\"1\",\"interview\":\"" + Constant.interview_id + "\"}";
                                            // When the socket's init callback fires, another
                                            // getInstance call with an empty message stops the
                                            // connection.
                                            WebSocketUtils.getInstance(context, msg_socket).setWebSocketInitCallBackListener(result -> WebSocketUtils.getInstance(context, "").stopConnect());
                                            // The call starts immediately and does not wait for
                                            // the socket callback above.
                                            call(position);
                                        }

                                        @Override
                                        public void OnItemClickCancel() {
                                        }
                                    }).build();
                        } else {
                            // Without a listener, a click with missing permissions has no visible
                            // effect.
                            if (onPermissionsClickListener != null) {
                                onPermissionsClickListener.onPermissionsClick();
                            }
                        }
                    } else {
                        ToastUtil.getInstance(context,"暂无面试人员").show();
                    }
                });
            } else {
                ((DeliveryListNewAdapter.MainJobListHolder) holder).rl_next.setVisibility(View.GONE);
            }
        } else if (holder instanceof DeliveryListNewAdapter.NothingHolder) {
            ((NothingHolder) holder).tv_nothing.setVisibility(View.VISIBLE);
            ((NothingHolder) holder).iv_nothing.setVisibility(View.VISIBLE);
            ((NothingHolder) holder).tv_nothing.setText("暂无最新投递信息");
            ((NothingHolder) holder).iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    /**
     * Starts an outgoing video call through AVChatKit, using the item's server accid and name. Its
     * only caller is the confirm action, which has already checked that the server and accid are
     * present.
     */
    protected void call(int position) {
        // The call is skipped when accid is null.
        if (listBeans.get(position).getServer().getAccid() != null) {
            AVChatKit.outgoingCall(context, listBeans.get(position).getServer().getAccid(), listBeans.get(position).getServer().getName(), AVChatType.VIDEO.getValue(), 1);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row, the placeholder. For example, 0 items gives
        // 1 and 3 items gives 3.
        if (listBeans != null && listBeans.size() != 0) {
            return listBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position. So with an
        // empty list, position 0 gets TYPE_NOTHING.
        if (listBeans == null || listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * This is the placeholder row. Its image and text are set in onBindViewHolder.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class
            // for this holder.
            ButterKnife.bind(this, view);
        }
    }

    //ViewHolder:MainJobListHolder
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
        @BindView(R.id.view_tag)
        View view_tag;
        @BindView(R.id.v_line)
        View v_line;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 视频面试权限点击器
     */
    public interface OnPermissionsClickListener {
        /**
         * Called when the video button is pressed while the camera or microphone permission is
         * missing. The implementer decides how to ask for it.
         */
        void onPermissionsClick();
    }
}
