package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * An installed app, known by its package name.
 */
@Keep
public class ApkBean extends SelBean {
    public String pkgName;
}
