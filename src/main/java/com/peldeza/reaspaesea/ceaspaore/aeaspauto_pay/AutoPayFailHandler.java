package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import com.peldeza.reaspaesea.peaspaay.eeasparror.PeaspaayFailException;

import unnamed.AutoPayEntity;
import unnamed.FailureListener;
import unnamed.MainThreadRunner;
import unnamed.PwNQ;
import unnamed.StringHelper;
import unnamed.TaskRepository;
import unnamed.f6gQ;

public final class AutoPayFailHandler implements FailureListener {

    private final AutoPayEntity entity;

    private static final void logFailure(PeaspaayFailException exception) {
        f6gQ.GFlH(exception, StringHelper.decode(""));
        AutoPayManager2.INSTANCE.log(StringHelper.decode(""), f6gQ.ErmR2vhQ(StringHelper.decode(""), exception));
    }

    AutoPayFailHandler(AutoPayEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onFailure(PeaspaayFailException exception) {
        f6gQ.GFlH(exception, StringHelper.decode(""));
        MainThreadRunner.INSTANCE.runOnUiThread(
                () -> AutoPayFailHandler.logFailure(exception)
        );
        if (this.entity.getState() != 4) {
            this.entity.setState(4);
            TaskRepository.INSTANCE.updateItems(PwNQ.L0k(new AutoPayEntity[]{this.entity}));
        }
    }

}
