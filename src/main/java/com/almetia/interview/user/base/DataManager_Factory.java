/*
 * Creates DataManager for dependency injection. get() and provideInstance() take an APIService
 * from the stored provider on every call and pass it to the constructor, while newDataManager
 * accepts one directly. The factory caches nothing, so each get() builds a new DataManager.
 */
package com.almetia.interview.user.base;

import com.almetia.interview.user.http.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<APIService> apiServiceProvider;

  public DataManager_Factory(Provider<APIService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataManager get() {  
    return provideInstance(apiServiceProvider);
  }

  public static DataManager provideInstance(Provider<APIService> apiServiceProvider) {  
    return new DataManager(apiServiceProvider.get());
  }

  public static DataManager_Factory create(Provider<APIService> apiServiceProvider) {  
    return new DataManager_Factory(apiServiceProvider);
  }

  public static DataManager newDataManager(APIService apiService) {  
    return new DataManager(apiService);
  }
}
