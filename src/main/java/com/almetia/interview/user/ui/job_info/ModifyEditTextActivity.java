/*
 * Lets the user edit one text value whose kind arrives as the "type" intent extra, then checks it
 * and broadcasts it. initView reads the extra once and sets the title, keyboard type and length
 * cap. onClick reuses the stored type to pick the matching check, then posts the trimmed text on
 * the default EventBus and closes. Only the four types "姓名", "电话", "邮箱" and "工作岗位" get an input
 * type, a length filter and a check. Any other or missing type leaves the field unconstrained and
 * posts whatever was typed, even an empty string.
 */
package com.almetia.interview.user.ui.job_info;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.utils.StringUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;

import org.greenrobot.eventbus.EventBus;

//编辑修改
public class ModifyEditTextActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify)
    EditText et_modify;

    /**
     * Kind of value being edited, copied from the intent in initView; onClick compares it against
     * the same four literals, so both lists must be changed together.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(ModifyEditTextActivity.this);
        setContentView(R.layout.activity_modify_edit_text);
        setToolBar(R.layout.include_top_white_with_right_text);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        type=getIntent().getStringExtra("type");

        // A missing extra shows as "编辑null", because Java string concatenation turns null into
        // that text.
        tv_page_name.setText("编辑"+type);
        // Each branch replaces the whole filter array, so the LengthFilter is the field's only
        // filter; for example "电话" gets the phone keypad and at most 11 characters.
        if (type!=null&&type.equals("姓名")){
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }else if (type!=null&&type.equals("电话")){
            et_modify.setInputType(InputType.TYPE_CLASS_PHONE);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else if (type!=null&&type.equals("邮箱")){
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }else if (type!=null&&type.equals("工作岗位")){
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
    }

    @OnClick({R.id.tv_one, R.id.ll_return})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            // Trimmed before it is checked and posted, so input made only of spaces counts as
            // empty and fails every check.
            String content = et_modify.getText().toString().trim();
            if (type!=null&&type.equals("姓名")){
                if (content.equals("")||!StringUtils.isName(content)){
                    showMessage("请先输入正确的姓名");
                    return;
                }
            }else if (type!=null&&type.equals("电话")){
                if (content.equals("")||!StringUtils.isPhone(this,content)){
                    showMessage("请先输入正确的电话");
                    return;
                }
            }else if (type!=null&&type.equals("邮箱")){
                if (content.equals("")||!StringUtils.isEmail(content)){
                    showMessage("请先输入正确的邮箱");
                    return;
                }
            }else if (type!=null&&type.equals("工作岗位")){
                if (content.equals("")){
                    showMessage("请先输入正确的工作岗位");
                    return;
                }
            }

            // The event carries the key "modify_edittext", the new text and the type, so a
            // subscriber can tell which field changed; this is reached only after a passing check,
            // because every failing branch returns first.
            EventBus.getDefault().post(new EventMessage("modify_edittext",content,type));
            finish();
        }
    }
}
