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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.activity_main: return new ActivityMainBindingImpl(component, view);
            case R.layout.item_rv_choose_album_manage_style: return new ItemRvChooseAlbumManageStyleBindingImpl(component, view);
            // File tab and privacy vault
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
            // Tools and clean-up
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
