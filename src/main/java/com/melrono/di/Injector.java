/*
 * Holds the application-wide and the user-scoped dependency trees in static fields and swaps them.
 * Each tree pairs a module, which owns the providers to destroy, with the Dagger component built
 * from it. The user component is a subcomponent of the main one, so the main tree must be set
 * before any user tree is created. Setting a tree destroys the module of the tree it replaces, and
 * setting a user tree also re-injects the application. recreateComponents runs the full startup
 * sequence.
 */
package com.melrono.di;

import androidx.annotation.Nullable;

import com.melrono.core.MainApplication;
import com.melrono.model.user.profile.storage.User;

@SuppressWarnings("WeakerAccess")
public class Injector {
    private static MainDependenciesTree sMainDependenciesTree;
    private static UserDependenciesTree sUserDependenciesTree;

    /**
     * Создает все компоненты с нуля
     */
    public static void recreateComponents() {
        // The main tree comes first, because createUserDependenciesTree reads
        // sMainDependenciesTree and fails while it is null.
        setMainDependenciesTree(createMainDependenciesTree());
        // The stored user seeds the user tree, so a saved session resumes without a new login.
        UserDependenciesTree userDependenciesTree = createUserDependenciesTree(new UserStorageWrapper().getUserStorageProvider().loadUser());
        setUserDependenciesTree(userDependenciesTree);
        // Constructing the observer injects it, registers it with the authorization provider and
        // reports the loaded user.
        new AuthorizationStatusObserver(userDependenciesTree.getUserComponent());   // Чтобы гарантировать инициализацию Observer'а вообще на старте
    }

    /*pkg*/
    static MainDependenciesTree createMainDependenciesTree() {
        MainModule mainModule = new MainModule();
        MainComponent mainComponent = DaggerMainComponent.builder().mainModule(mainModule).build();

        return new MainDependenciesTree(mainModule, mainComponent);
    }

    /**
     * Чистим старый (не обязательно старый, может и просто ненужный) mainDependenciesTree и устанавливаем новый
     */
    /*pkg*/
    static void setMainDependenciesTree(MainDependenciesTree mainDependenciesTree) {
        if (sMainDependenciesTree != null) {
            // Destroys the outgoing module's providers. Passing the tree already set would destroy
            // the module it goes on to keep.
            sMainDependenciesTree.getMainModule().destroy();
        }
        sMainDependenciesTree = mainDependenciesTree;
    }

    /*pkg*/
    static UserDependenciesTree createUserDependenciesTree(User user) {
        final UserModule userModule = new UserModule(user);
        // Built from the main component, so user-scoped objects can also use main-scoped bindings.
        final UserComponent userComponent = sMainDependenciesTree.getMainComponent().userComponentBuilder()
                .userModule(userModule)
                .build();

        return new UserDependenciesTree(user, userModule, userComponent);
    }

    /**
     * Чистим старый (не обязательно старый, может и просто ненужный) userDependenciesTree и устанавливаем новый
     */
    /*pkg*/
    static void setUserDependenciesTree(UserDependenciesTree userDependenciesTree) {
        if (sUserDependenciesTree != null) {
            sUserDependenciesTree.getUserModule().destroy();
        }
        // Assigned before the injection below, so code running during it sees the new tree through
        // userComponent().
        sUserDependenciesTree = userDependenciesTree;

        // The cast requires the application context to be a MainApplication.
        final MainApplication mainApplication = (MainApplication) MainApplication.getContext();
        sUserDependenciesTree.getUserComponent().inject(mainApplication);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public static MainComponent mainComponent() {
        // Throws until recreateComponents or setMainDependenciesTree has run.
        if (sMainDependenciesTree == null) {
            throw new NullPointerException("MainComponent not initialized yet!");
        }

        return sMainDependenciesTree.getMainComponent();
    }

    @SuppressWarnings({"WeakerAccess", "SimplifiableIfStatement"})
    public static UserComponent userComponent() {
        if (sUserDependenciesTree == null) {
            throw new NullPointerException("UserComponent not initialized yet!");
        }

        return sUserDependenciesTree.getUserComponent();
    }

    @SuppressWarnings("WeakerAccess")
    /*pkg*/
    static class MainDependenciesTree {
        private final MainModule mMainModule;
        private final MainComponent mMainComponent;

        public MainDependenciesTree(MainModule mainModule, MainComponent mainComponent) {
            mMainModule = mainModule;
            this.mMainComponent = mainComponent;
        }

        public MainModule getMainModule() {
            return mMainModule;
        }

        public MainComponent getMainComponent() {
            return mMainComponent;
        }
    }

    @SuppressWarnings("WeakerAccess")
    /*pkg*/
    static class UserDependenciesTree {
        /**
         * Null when the tree represents the logged-out state.
         */
        private final User mUser;
        private final UserModule mUserModule;
        private final UserComponent mUserComponent;

        public UserDependenciesTree(@Nullable User user, UserModule userModule, UserComponent userComponent) {
            mUser = user;
            mUserModule = userModule;
            mUserComponent = userComponent;
        }

        @Nullable
        public User getUser() {
            return mUser;
        }

        public UserModule getUserModule() {
            return mUserModule;
        }

        public UserComponent getUserComponent() {
            return mUserComponent;
        }
    }

}
