package com.elrolix.someone.page.cashvoucher;

import com.elrolix.someone.base.BasePresenter;

/**
 * Empty presenter bound to InstructionsUseActivity; it adds nothing to BasePresenter.
 */
public class InstructionsUsePresenter extends BasePresenter<InstructionsUseActivity> {


}
