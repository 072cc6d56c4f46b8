/* Stand-in for the game's native library: logs each order the game receives through nativeCallBack. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_torrerex_shoot_egame_shootAndroid_nativeCallBack(JNIEnv *env, jclass cls, jint order)
{
	char msg[32];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	snprintf(msg, sizeof msg, "nativeCallBack %d", order);
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2d-x"), (*env)->NewStringUTF(env, msg));
}
