/*
 * Maps each layout id handled here to a new binding object built on an inflated root view, and
 * maps a root view's tag back to a layout id. The merged mapper in androidx.databinding registers
 * one instance, which then serves every binding request for the app. An id this mapper does not
 * know gives null and a tag it cannot read gives 0, so a merged mapper can try its other mappers.
 * Only the single-root overload builds bindings, and only id 0 has a binding-variable name.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

import flc.ast.databinding.*;

/**
 * Written by hand in place of the data-binding compiler's mapper: a layout id gives its binding,
 * and a root tag "layout/name_0" gives the layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The result comes only from layoutId; the view is handed unchanged to the chosen binding's
     * constructor. A new binding object is built on every call, and nothing is cached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // This check runs before the id is looked at, so a view without a tag throws even when
        // layoutId is unknown and would otherwise give null.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Java requires the case labels to be distinct constant values, so a layout id listed
        // twice fails to compile. The order of the cases has no effect. Layouts inflated without
        // data binding, such as item_classify, item_color, item_rv_image_style or item_sticker,
        // need no case.
        switch (layoutId) {
            // MainActivity returns activity_main from onCreate, so its binding comes from this
            // case.
            case R.layout.activity_main: return new ActivityMainBindingImpl(component, view);
            // AlbumAdapter inflates this layout through BaseDBRVAdapter, so each of its rows gets
            // its binding from this case.
            case R.layout.item_rv_choose_album_manage_style: return new ItemRvChooseAlbumManageStyleBindingImpl(component, view);
            // File tab and privacy vault
            case R.layout.activity_set_pwd: return new ActivitySetPwdBindingImpl(component, view);
            case R.layout.activity_set_secure_question: return new ActivitySetSecureQuestionBindingImpl(component, view);
            case R.layout.activity_input_pwd: return new ActivityInputPwdBindingImpl(component, view);
            case R.layout.activity_forget_pwd: return new ActivityForgetPwdBindingImpl(component, view);
            case R.layout.activity_modify_pwd: return new ActivityModifyPwdBindingImpl(component, view);
            case R.layout.activity_privacy_setting: return new ActivityPrivacySettingBindingImpl(component, view);
            case R.layout.activity_privacy_file: return new ActivityPrivacyFileBindingImpl(component, view);
            case R.layout.activity_privacy_file_detail: return new ActivityPrivacyFileDetailBindingImpl(component, view);
            case R.layout.activity_privacy_search: return new ActivityPrivacySearchBindingImpl(component, view);
            case R.layout.activity_sel_file: return new ActivitySelFileBindingImpl(component, view);
            case R.layout.item_rv_choose_audio_style: return new ItemRvChooseAudioStyleBindingImpl(component, view);
            case R.layout.dialog_edit: return new DialogEditBindingImpl(component, view);
            case R.layout.dialog_file_information: return new DialogFileInformationBindingImpl(component, view);
            case R.layout.popup_add_style: return new PopupAddStyleBindingImpl(component, view);
            case R.layout.popup_compress_style: return new PopupCompressStyleBindingImpl(component, view);
            case R.layout.popup_delete_style: return new PopupDeleteStyleBindingImpl(component, view);
            case R.layout.popup_rename_style: return new PopupRenameStyleBindingImpl(component, view);
            case R.layout.activity_audio_manager: return new ActivityAudioManagerBindingImpl(component, view);
            case R.layout.activity_doc_manager: return new ActivityDocManagerBindingImpl(component, view);
            case R.layout.activity_zip_manager: return new ActivityZipManagerBindingImpl(component, view);
            case R.layout.activity_pic_video_manager: return new ActivityPicVideoManagerBindingImpl(component, view);
            case R.layout.activity_query_file: return new ActivityQueryFileBindingImpl(component, view);
            case R.layout.activity_phone_ram: return new ActivityPhoneRamBindingImpl(component, view);
            case R.layout.fragment_file: return new FragmentFileBindingImpl(component, view);
            // Edit tab, photo and video editors
            case R.layout.activity_video_edit: return new ActivityVideoEditBindingImpl(component, view);
            case R.layout.activity_video_gif: return new ActivityVideoGifBindingImpl(component, view);
            case R.layout.fragment_video_filter: return new FragmentVideoFilterBindingImpl(component, view);
            case R.layout.fragment_video_music: return new FragmentVideoMusicBindingImpl(component, view);
            case R.layout.fragment_video_rotate: return new FragmentVideoRotateBindingImpl(component, view);
            case R.layout.fragment_video_speed: return new FragmentVideoSpeedBindingImpl(component, view);
            case R.layout.fragment_video_sticker: return new FragmentVideoStickerBindingImpl(component, view);
            case R.layout.fragment_video_tailor: return new FragmentVideoTailorBindingImpl(component, view);
            case R.layout.fragment_video_text: return new FragmentVideoTextBindingImpl(component, view);
            case R.layout.item_rv_video_rotate_style: return new ItemRvVideoRotateStyleBindingImpl(component, view);
            case R.layout.fragment_edit: return new FragmentEditBindingImpl(component, view);
            case R.layout.activity_select_album: return new ActivitySelectAlbumBindingImpl(component, view);
            case R.layout.activity_pic_edit: return new ActivityPicEditBindingImpl(component, view);
            case R.layout.fragment_photo_adjust: return new FragmentPhotoAdjustBindingImpl(component, view);
            case R.layout.fragment_photo_crop: return new FragmentPhotoCropBindingImpl(component, view);
            case R.layout.fragment_photo_filter: return new FragmentPhotoFilterBindingImpl(component, view);
            case R.layout.fragment_photo_level: return new FragmentPhotoLevelBindingImpl(component, view);
            case R.layout.fragment_photo_mosaic: return new FragmentPhotoMosaicBindingImpl(component, view);
            case R.layout.fragment_photo_paint: return new FragmentPhotoPaintBindingImpl(component, view);
            case R.layout.fragment_photo_resume: return new FragmentPhotoResumeBindingImpl(component, view);
            case R.layout.fragment_photo_rotate: return new FragmentPhotoRotateBindingImpl(component, view);
            case R.layout.fragment_photo_sticker: return new FragmentPhotoStickerBindingImpl(component, view);
            case R.layout.fragment_photo_text: return new FragmentPhotoTextBindingImpl(component, view);
            case R.layout.item_rv_history_style: return new ItemRvHistoryStyleBindingImpl(component, view);
            case R.layout.item_rv_album_child_style: return new ItemRvAlbumChildStyleBindingImpl(component, view);
            case R.layout.item_rv_color_sel_style: return new ItemRvColorSelStyleBindingImpl(component, view);
            // File transfer
            case R.layout.activity_file_transfer: return new ActivityFileTransferBindingImpl(component, view);
            case R.layout.activity_send_file: return new ActivitySendFileBindingImpl(component, view);
            case R.layout.activity_record: return new ActivityRecordBindingImpl(component, view);
            case R.layout.activity_file_scan_qr: return new ActivityFileScanQrBindingImpl(component, view);
            case R.layout.fragment_app: return new FragmentAppBindingImpl(component, view);
            case R.layout.fragment_audio: return new FragmentAudioBindingImpl(component, view);
            case R.layout.fragment_contacts: return new FragmentContactsBindingImpl(component, view);
            case R.layout.fragment_picture: return new FragmentPictureBindingImpl(component, view);
            case R.layout.fragment_video: return new FragmentVideoBindingImpl(component, view);
            case R.layout.dialog_progress_style: return new DialogProgressStyleBindingImpl(component, view);
            case R.layout.popup_send_show_qr_style: return new PopupSendShowQrStyleBindingImpl(component, view);
            case R.layout.item_rv_transfer_tab_style: return new ItemRvTransferTabStyleBindingImpl(component, view);
            // RecordAdapter's rows are bound through this case, and each row's child list is
            // filled in convert.
            case R.layout.item_rv_record_style: return new ItemRvRecordStyleBindingImpl(component, view);
            case R.layout.item_rv_contacts_style: return new ItemRvContactsStyleBindingImpl(component, view);
            case R.layout.item_apk_manager_style: return new ItemApkManagerStyleBindingImpl(component, view);
            case R.layout.item_rv_child_app_style: return new ItemRvChildAppStyleBindingImpl(component, view);
            case R.layout.item_rv_child_audio_style: return new ItemRvChildAudioStyleBindingImpl(component, view);
            // Tools and clean-up
            case R.layout.activity_compass: return new ActivityCompassBindingImpl(component, view);
            case R.layout.activity_flash: return new ActivityFlashBindingImpl(component, view);
            case R.layout.activity_step_count: return new ActivityStepCountBindingImpl(component, view);
            case R.layout.activity_transfer: return new ActivityTransferBindingImpl(component, view);
            case R.layout.activity_battery: return new ActivityBatteryBindingImpl(component, view);
            case R.layout.activity_info: return new ActivityInfoBindingImpl(component, view);
            case R.layout.activity_rubbish_clear: return new ActivityRubbishClearBindingImpl(component, view);
            case R.layout.activity_vx_clear: return new ActivityVxClearBindingImpl(component, view);
            case R.layout.layout_include_clear_style: return new LayoutIncludeClearStyleBindingImpl(component, view);
            case R.layout.item_rv_vx_clear_style: return new ItemRvVxClearStyleBindingImpl(component, view);
        }
        // Every id not listed above ends here, including 0.
        return null;
    }

    /**
     * Gives null for every id, so this mapper never builds a binding for a layout that has several
     * root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reads a layout id from a tag of the form "layout/<name>_0". For example,
     * "layout/activity_main_0" gives the value of the field named activity_main.
     */
    @Override
    public int getLayoutId(String tag) {
        // Any other shape gives 0 without reflection: a null tag, a tag with another prefix, or a
        // tag ending in another index such as "layout/activity_main_1".
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // The start offset 7 is the length of "layout/", and the end offset drops the trailing
            // "_0". For "layout/activity_main_0" (22 characters), substring(7, 20) gives
            // "activity_main". getInt(null) reads a static field, so no instance is needed.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name. Every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
