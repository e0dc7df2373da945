/*
 * Supplies a JobInfoNewActivity with its JobInfoNewPresenter under Dagger's MembersInjector
 * contract. create wraps a Provider, and injectMembers takes one presenter from it on each call.
 * The static injectJobInfoPresenter writes that presenter straight into the activity's
 * jobInfoPresenter field.
 */
package com.almetia.interview.user.ui.job_info;

import com.almetia.interview.user.ui.job_info.presenter.JobInfoNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobInfoNewActivity_MembersInjector implements MembersInjector<JobInfoNewActivity> {
    private final Provider<JobInfoNewPresenter> jobInfoPresenterProvider;

    public JobInfoNewActivity_MembersInjector(Provider<JobInfoNewPresenter> jobInfoPresenterProvider) {
        this.jobInfoPresenterProvider = jobInfoPresenterProvider;
    }

    public static MembersInjector<JobInfoNewActivity> create(
            Provider<JobInfoNewPresenter> jobInfoPresenterProvider) {
        return new JobInfoNewActivity_MembersInjector(jobInfoPresenterProvider);
    }

    @Override
    public void injectMembers(JobInfoNewActivity instance) {
        // The Provider is queried on every call, so its binding scope decides whether repeated
        // injections receive the same presenter instance.
        injectJobInfoPresenter(instance, jobInfoPresenterProvider.get());
    }

    public static void injectJobInfoPresenter(JobInfoNewActivity instance,
                                              JobInfoNewPresenter jobInfoPresenter) {
        instance.jobInfoPresenter = jobInfoPresenter;
    }
}
