/*
 * Base for data models; each getNetClient call returns a new HttpClient as the NetClient.
 */
package com.fenbefen.QianBH.base;

import com.fenbefen.QianBH.http.NetClient;
import com.fenbefen.QianBH.http.retrofit.HttpClient;

public abstract class BaseModel {

    public NetClient getNetClient() {
        return new HttpClient();
    }
}
