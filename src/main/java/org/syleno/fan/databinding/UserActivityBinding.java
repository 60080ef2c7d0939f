/*
 * Binds a user details form: three edit fields, a money line, a head image and a submit button,
 * all driven by a presenter that exposes user info and an enabled flag. Data flows both ways.
 * executeBindings pushes the presenter's account, nickname, phone and money into the views, and
 * three inverse listeners copy edits back into the user data. Those listeners are attached only on
 * a full rebind. The enabled flag decides whether the money views are hidden, and a click on the
 * submit button is sent to the presenter's updateAccount.
 */
package org.syleno.fan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.syleno.fan.R;
import org.syleno.fan.model.UserInfoEntity;
import org.syleno.fan.model2.UserInfoPresenter;

public class UserActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    public final Button submitButton;
    public final EditText accountEdit;
    public final ImageView headImage;
    private final LinearLayout rootLayout;
    private final TextView moneyText;
    private final EditText nicknameEdit;
    private final RelativeLayout moneyLayout;
    private final EditText phoneEdit;
    private UserInfoPresenter viewModel;
    /**
     * Created on the first rebind that has a view model, then re-pointed on later ones.
     */
    private UserClickHandler clickHandler;
    // Writes the edited account back into the user data
    private InverseBindingListener accountInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. The write-back is dropped without error when the
            // presenter, its user info or the data is null.
            String account = TextViewBindingAdapter.getTextString(UserActivityBinding.this.accountEdit);
            UserInfoPresenter viewModel = UserActivityBinding.this.viewModel;
            if (viewModel != null) {
                UserInfoEntity userInfo = viewModel.getUserInfo();
                if (userInfo != null) {
                    UserInfoEntity.DataEntity data = userInfo.getData();
                    if (data != null) {
                        data.setAccount(account);
                    }
                }
            }
        }
    };
    // Writes the edited nickname back into the user data
    private InverseBindingListener nicknameInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null chain as the account listener: a missing link drops the edit.
            String nickname = TextViewBindingAdapter.getTextString(UserActivityBinding.this.nicknameEdit);
            UserInfoPresenter viewModel = UserActivityBinding.this.viewModel;
            if (viewModel != null) {
                UserInfoEntity userInfo = viewModel.getUserInfo();
                if (userInfo != null) {
                    UserInfoEntity.DataEntity data = userInfo.getData();
                    if (data != null) {
                        data.setNickname(nickname);
                    }
                }
            }
        }
    };
    // Writes the edited phone number back into the user data
    private InverseBindingListener phoneInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the phone field. It reads the presenter when it fires, not when it
            // was attached.
            String phone = TextViewBindingAdapter.getTextString(UserActivityBinding.this.phoneEdit);
            UserInfoPresenter viewModel = UserActivityBinding.this.viewModel;
            if (viewModel != null) {
                UserInfoEntity userInfo = viewModel.getUserInfo();
                if (userInfo != null) {
                    UserInfoEntity.DataEntity data = userInfo.getData();
                    if (data != null) {
                        data.setPhone(phone);
                    }
                }
            }
        }
    };
    // Bit 0: user info changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The head image is the only view found by id, at slot 7, and executeBindings never writes
        // to it.
        VIEWS_WITH_IDS.put(R.id.im_head, 7);
    }

    /**
     * The 2 corresponds to the two local field ids dispatched in onFieldChange: 0 for user
     * info and 1 for the view model. invalidateAll at the end replaces the initial -1 with 4, the
     * full-rebind bit alone.
     */
    public UserActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // 8 slots: root 0, money text 1, nickname 2, money layout 3, account 4, phone 5, button 6
        // and head image 7.
        Object[] views = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
        this.submitButton = (Button) views[6];
        this.submitButton.setTag(null);
        this.accountEdit = (EditText) views[4];
        this.accountEdit.setTag(null);
        // Found by id, so its tag is left as is.
        this.headImage = (ImageView) views[7];
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.moneyText = (TextView) views[1];
        this.moneyText.setTag(null);
        this.nicknameEdit = (EditText) views[2];
        this.nicknameEdit.setTag(null);
        this.moneyLayout = (RelativeLayout) views[3];
        this.moneyLayout.setTag(null);
        this.phoneEdit = (EditText) views[5];
        this.phoneEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static UserActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, throws.
        if ("layout/activity_user_0".equals(view.getTag())) {
            return new UserActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Field id 0 sets bit 1, which reruns the enabled check, the click handler and all texts.
     */
    private boolean onChangeViewModel(UserInfoPresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 0, which refreshes only the four texts. The click listener and
     * visibility wait for bit 1 or 2.
     */
    private boolean onChangeEntity(UserInfoEntity entity, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 1 falls under masks 6 and 7 in executeBindings(). A new view model therefore refreshes the click
     * listener, the money visibility and all four texts, but not the inverse listeners, which need
     * bit 2.
     */
    public void setViewModel(UserInfoPresenter viewModel) {
        // Observes the presenter as local field 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Variable id 1 is this layout's one variable, the id its setter notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((UserInfoPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntity((UserInfoEntity) object, fieldId);
            case 1:
                return onChangeViewModel((UserInfoPresenter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy, then clear under the lock, so flags raised during this pass are kept for the
            // next.
            this.dirtyFlags = 0;
        }
        String account = null;
        String money = null;
        UserClickHandler clickHandler = null;
        String nickname = null;
        String phone = null;
        UserInfoPresenter viewModel = this.viewModel;
        UserInfoEntity entity = null;
        String moneyLabel = null;
        int moneyVisibility = 0;
        UserInfoEntity.DataEntity data = null;
        if ((7 & dirtyFlags) != 0) {
            // The enabled flag and click handler are only read for view-model or full rebinds. A
            // user-info-only change (bit 0) skips them, and the writes guarded by mask 6 below
            // skip too.
            if ((6 & dirtyFlags) != 0) {
                boolean enabled = false;
                if (viewModel != null) {
                    // Read straight from the presenter's field at rebind time.
                    enabled = viewModel.enabled;
                    if (this.clickHandler == null) {
                        this.clickHandler = new UserClickHandler();
                    }
                    // The presenter is non-null on this path, so the handler returns itself.
                    clickHandler = this.clickHandler.setViewModel(viewModel);
                }
                if ((6 & dirtyFlags) != 0) {
                    if (enabled) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
                // Enabled hides the money layout and text (View.GONE), otherwise they show
                // (View.VISIBLE). With no view model, enabled stays false, so they show.
                if (enabled) {
                    moneyVisibility = View.GONE;
                } else {
                    moneyVisibility = View.VISIBLE;
                }
            }
            if (viewModel != null) {
                entity = viewModel.getUserInfo();
            }
            // Local field id 0 is the one onFieldChange routes to onChangeEntity. It gets
            // the current user info, null included.
            updateRegistration(0, entity);
            if (entity != null) {
                data = entity.getData();
            }
            // All four values stay null when the chain breaks at the presenter, the user info or
            // the data.
            if (data != null) {
                phone = data.getPhone();
                money = data.getMoney();
                nickname = data.getNickname();
                account = data.getAccount();
            }
            // With no data, money stays null and the text reads "￥null".
            moneyLabel = "￥" + money;
        }
        if ((6 & dirtyFlags) != 0) {
            // With no presenter, clickHandler is null, which removes the button's listener.
            this.submitButton.setOnClickListener(clickHandler);
            // Money text and money layout always share one visibility.
            this.moneyText.setVisibility(moneyVisibility);
            this.moneyLayout.setVisibility(moneyVisibility);
        }
        if ((7 & dirtyFlags) != 0) {
            // On a full rebind the texts are set before the watchers below are attached, so the
            // first fill does not run the inverse listeners.
            TextViewBindingAdapter.setText(this.accountEdit, account);
            TextViewBindingAdapter.setText(this.moneyText, moneyLabel);
            TextViewBindingAdapter.setText(this.nicknameEdit, nickname);
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
        }
        if ((4 & dirtyFlags) != 0) {
            // Only bit 2 attaches the watchers, so a new presenter reuses the ones already
            // installed. Each listener reads this.viewModel when it fires, so edits go to
            // whichever presenter is current.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, this.accountInverse);
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, this.nicknameInverse);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneInverse);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 passes all three masks (4, 6 and 7), so a full rebind also reinstalls the text
            // watchers.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public static class UserClickHandler implements View.OnClickListener {
        private UserInfoPresenter viewModel;

        /**
         * Returns null for a null presenter, so no listener is installed. Otherwise it returns
         * itself.
         */
        public UserClickHandler setViewModel(UserInfoPresenter viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Calls the presenter stored at the last rebind, passing the clicked button.
            this.viewModel.updateAccount(view);
        }
    }
}
