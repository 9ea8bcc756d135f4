#!/usr/bin/env bash
# Installs MariaDB (standing in for the MySQL server) when missing, starts it, and creates the
# bphtb database, its user and TBL_BPN, as config.xml expects them.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
service mariadb start >/dev/null
mariadb -e "CREATE DATABASE IF NOT EXISTS bphtb;
    CREATE USER IF NOT EXISTS 'bphtb'@'localhost' IDENTIFIED BY 'bphtb';
    GRANT ALL ON bphtb.* TO 'bphtb'@'localhost';"
mariadb bphtb < src/main/sql/TBL_BPN.sql
