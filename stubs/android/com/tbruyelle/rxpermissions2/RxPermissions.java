/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions 0.10.x for AndroidX, not served
 * here): asks Android's runtime permissions through a view-less fragment and emits granted or denied.
 * Permissions already granted answer at once without asking.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * Unlike the library, ensureEach, isGranted and isRevoked are private here, and there is no
 * requestEachCombined, ensureEachCombined, setLogging or shouldShowRequestPermissionRationale.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final Object TRIGGER = new Object();

    private final FragmentActivity activity;
    private final Fragment fragment;
    private RxPermissionsFragment permissionsFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private FragmentManager fragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private RxPermissionsFragment getPermissionsFragment() {
        if (permissionsFragment == null) {
            FragmentManager manager = fragmentManager();
            RxPermissionsFragment existing = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
            if (existing == null) {
                existing = new RxPermissionsFragment();
                manager.beginTransaction().add(existing, TAG).commitNow();
            }
            permissionsFragment = existing;
        }
        return permissionsFragment;
    }

    /** For each upstream item: true when all the permissions are granted (asking for the missing ones). */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return new ObservableTransformer<T, Boolean>() {
            @Override
            public ObservableSource<Boolean> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(T ignored) {
                        return requestImplementation(permissions)
                                .buffer(permissions.length)
                                .map(new Function<List<Permission>, Boolean>() {
                                    @Override
                                    public Boolean apply(List<Permission> answers) {
                                        // An empty buffer maps to false in this stub, whereas the
                                        // library emits nothing for it and only passes on
                                        // completion.
                                        if (answers.isEmpty()) {
                                            return false;
                                        }
                                        for (Permission p : answers) {
                                            if (!p.granted) {
                                                return false;
                                            }
                                        }
                                        return true;
                                    }
                                });
                    }
                });
            }
        };
    }

    /** For each upstream item: one Permission per asked permission. */
    private <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return new ObservableTransformer<T, Permission>() {
            @Override
            public ObservableSource<Permission> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(T ignored) {
                        return requestImplementation(permissions);
                    }
                });
            }
        };
    }

    /** One answer: true when all the permissions are granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(this.<Object>ensure(permissions));
    }

    /** One Permission per asked permission. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.just(TRIGGER).compose(this.<Object>ensureEach(permissions));
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context().getPackageManager().isPermissionRevokedByPolicy(permission, context().getPackageName());
    }

    private Observable<Permission> requestImplementation(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach/ensure requires at least one permission");
        }
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else if (isRevoked(permission)) {
                answers.add(Observable.just(new Permission(permission, false, false)));
            } else {
                RxPermissionsFragment holder = getPermissionsFragment();
                PublishSubject<Permission> subject = holder.getSubject(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    holder.setSubject(permission, subject);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
        }
        if (!toAsk.isEmpty()) {
            getPermissionsFragment().requestPermissions(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(answers));
    }
}
