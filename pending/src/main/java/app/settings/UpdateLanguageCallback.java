package app.settings;

import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageResponseModel;

import app.common.ApiErrorMapper;
import app.common.Resource;
import app.common.ResourceStatus;

import fe.a_2;

import ue.i_2;

import wg.j_2;

public final class UpdateLanguageCallback extends a_2<UpdateLanguageResponseModel> {
    final long language;
    final SettingsViewModel viewModel;

    UpdateLanguageCallback(long language, SettingsViewModel viewModel) {
        this.language = language;
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(Throwable e) {
        i_2.g(e, "");
        try {
            viewModel.getUpdateLanguageResult().l(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((j_2) e)));
        } catch (Exception ex) {
            viewModel.getUpdateLanguageResult().l(new Resource<>(ResourceStatus.ERROR, null, null));
        }

        bh.a_2.a.b("--------" + e.getMessage() + "----------");

    }

    @Override
    public void e(UpdateLanguageResponseModel updateLanguageResponseModel) {
        i_2.g(updateLanguageResponseModel, "updateLanguageResponseModel");
        updateLanguageResponseModel.setLanguageCode(language);
        viewModel.getUpdateLanguageResult().l(new Resource<>(ResourceStatus.SUCCESS, updateLanguageResponseModel, null));
    }
}
