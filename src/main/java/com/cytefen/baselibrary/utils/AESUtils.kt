package com.cytefen.baselibrary.utils

import java.nio.charset.Charset
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密/解密算法工具类
 */
object AESUtils {
    private const val CHARSET = "utf-8" //编码
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"//转换
    private const val ALGORITHM = "AES"//算法

    /**
     * AES加密
     * @param context 待加密字符串
     * @param key 加密密码
     * @return
     */
    fun encrypt(context: String, key: String): String? {
        return try {
            var encrypt = context.toByteArray(Charset.forName(CHARSET))
            encrypt = createKeyAndIv(encrypt, Cipher.ENCRYPT_MODE, key)
            Base64.getEncoder().encodeToString(encrypt)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * AES解密
     * @param context 待解密字符串
     * @param key 解密密码
     * @return
     */
    fun decrypt(context: String?, key: String): String? {
        return try {
            var decrypt = Base64.getDecoder().decode(context)
            decrypt = createKeyAndIv(decrypt, Cipher.DECRYPT_MODE, key)
            String(decrypt, Charset.forName(CHARSET))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 生成加密秘钥和初始向量
     * @param context 待加密/解密字符串的byte[]
     * @param opmode 加密：1（Cipher.ENCRYPT_MODE） / 解密：2（Cipher.DECRYPT_MODE）
     * @param k 秘钥
     * @return
     */
    @Throws(Exception::class)
    fun createKeyAndIv(context: ByteArray, opmode: Int, k: String): ByteArray {
        val encrypt: ByteArray
        //1.获取秘钥
        //如果秘钥不足16位，则将秘钥重复拼接直至满16位
        var key = k
        while (key.isNotEmpty() && key.length < 16) {
            key += key
        }

        //截取前16位作为秘钥
        key = key.substring(0, 16)
        //获得秘钥的byte[] 数据
        val raw = key.toByteArray(Charset.forName(CHARSET))
        //2.根据秘钥的byte[] 数据，生成向量iv
        val iv = key.toByteArray(Charset.forName(CHARSET))

        encrypt = cipherFilter(context, opmode, raw, iv)
        return encrypt
    }

    /**
     * 加密和解密过程中的核心代码
     * @param context
     * @param opmode
     * @param key
     * @param iv
     * @return
     */
    @Throws(Exception::class)
    fun cipherFilter(context: ByteArray, opmode: Int, key: ByteArray, iv: ByteArray): ByteArray {
        //3.根据秘钥的byte[] 数据，生成秘钥key
        val signKey = SecretKeySpec(key, ALGORITHM)
        //4.根据向量的byte[] 数据，生成向量IV
        val signIV = IvParameterSpec(iv)
        //5.初始化 转换，这一步依赖于系统
        val cipher = Cipher.getInstance(TRANSFORMATION)
        //6.传入秘钥，向量；设置为加密/解密模式
        cipher.init(opmode, signKey, signIV)
        //7.得到加密/解密后的byte[] 数据
        return cipher.doFinal(context)
    }
}
