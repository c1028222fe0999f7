/*
 * Declares an empty abstract subtype of BaseVo, which WebOperatorVo extends.
 */
package com.cn.daldedor.android.widget.OperatorDialog;

import com.brinevik.entity.BaseVo;

public abstract class OperatorVo extends BaseVo {

}
