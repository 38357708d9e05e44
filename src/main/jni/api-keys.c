/*
 * Native library api-keys: the values that G reads at start. They are build settings (pom.xml,
 * api.* properties), compiled in as API_* macros; the defaults point at the stub server on this machine.
 */
#include <jni.h>

#define GETTER(name, value) \
    JNIEXPORT jstring JNICALL Java_com_belbelia_driver_G_##name(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, value); \
    }

GETTER(getAPIKey, API_APP_KEY)
GETTER(getbaseurl, API_BASE_URL)
GETTER(getpasssh, API_PREFS_PASSWORD)
GETTER(getlogincheck, API_LOGIN_CHECK)
GETTER(getdownloadUrl, API_DOWNLOAD_URL)
