/*
 * Callback contract delivering one object or a list, with request type and status flag.
 */
package in.prirevo.android.volley;

import java.util.ArrayList;

public interface RequestCallback  {

    void onObjectRequestSuccessful(Object response, int requestType, boolean status);

    void onListRequestSuccessful(ArrayList items, int requestType, boolean status);
}
